package com.ralvovo.imagephotogallery;

/**
 * The result of measuring through an intrinsic size query: it has a size and nothing to place.
 * kind records which measure branch built it.
 */
public final class FixedSizeHostRef extends HostRef {
    public final int kind;

    public FixedSizeHostRef(int width, int height, int kind) {
        this.width = width;
        this.height = height;
        this.kind = kind;
    }
}
