package com.ralvovo.imagephotogallery;

/**
 * Mutable slot tying a payload to a position in its parent.
 */
public final class ResultHolder {
    public final ResultContainer parent;
    public int index;
    public Object payload;

    public ResultHolder(ResultContainer parent, int index, Object payload) {
        this.parent = parent;
        this.index = index;
        this.payload = payload;
    }
}
