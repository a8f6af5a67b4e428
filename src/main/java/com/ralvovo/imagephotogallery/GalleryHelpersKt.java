package com.ralvovo.imagephotogallery;

/**
 * Shared arithmetic helpers.
 */
public abstract class GalleryHelpersKt {
    /**
     * (value - base) * fraction + offset; with offset equal to base this moves from base towards
     * value by fraction, as the zoom and crop animations do.
     */
    public static float scaleAndOffset(float value, float base, float fraction, float offset) {
        return (value - base) * fraction + offset;
    }
}
