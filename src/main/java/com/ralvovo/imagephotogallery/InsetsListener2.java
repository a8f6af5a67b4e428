package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the holder TimeRangeHelper keeps as its secondary pool (kind 4); its
 * callers give it only its kind.
 */
public final class InsetsListener2 {
    public final int kind;

    public InsetsListener2(int kind) {
        this.kind = kind;
    }
}
