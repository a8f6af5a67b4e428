package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for the two lengths a fraction is interpolated between, so the code compiles; the
 * code names no values, so this is the unit range.
 */
public final class LerpBounds {
    public static final float startValue = 0.0f;
    public static final float endValue = 1.0f;

    private LerpBounds() {
    }
}
