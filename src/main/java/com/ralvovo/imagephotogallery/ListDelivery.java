package com.ralvovo.imagephotogallery;

/** Where a loaded list goes (receiver) and what it was loaded from (source). */
public final class ListDelivery {
    public final Object receiver;
    public final Object source;

    public ListDelivery(Object receiver, Object source) {
        this.receiver = receiver;
        this.source = source;
    }
}
