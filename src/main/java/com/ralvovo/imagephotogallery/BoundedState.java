package com.ralvovo.imagephotogallery;

/** The stored-data state that holds a value read at a given version (limit). */
public final class BoundedState extends LimitHolder {
    public final Object value;

    public BoundedState(Object value, int limit) {
        super(limit);
        this.value = value;
    }
}
