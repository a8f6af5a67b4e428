package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's tint colour filter, so the code compiles: a packed colour and the
 * blend mode it is applied with.
 */
public final class TintFilter {
    public final long color;
    public final Object blendMode;

    public TintFilter(long color, Object blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
