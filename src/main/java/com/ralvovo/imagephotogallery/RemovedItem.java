package com.ralvovo.imagephotogallery;

/**
 * toString shows the wrapped item, for example "Removed[" + item + "]".
 */
public final class RemovedItem {
    public final RemovalReason item;

    public RemovedItem(RemovalReason removalReason) {
        this.item = removalReason;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Removed[" + this.item + ']';
    }
}
