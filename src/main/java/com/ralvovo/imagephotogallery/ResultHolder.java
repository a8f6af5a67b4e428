package com.ralvovo.imagephotogallery;

/**
 * Mutable slot tying a payload to a position in its parent.
 */
public final class ResultHolder {
    public final Object parent;
    public int index;
    public Object payload;

    public ResultHolder(Object parent, int index, Object payload) {
        this.parent = parent;
        this.index = index;
        this.payload = payload;
    }

    /** A payload with no parent; index carries its status (the photo editor's paint result). */
    public ResultHolder(Object payload, int index) {
        this(null, index, payload);
    }
}
