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

    /**
     * Appends the flag and the closing char, then returns the whole text (the tail of the
     * generated toString methods).
     */
    public static String appendBooleanAndChar(StringBuilder sb, boolean flag, char c) {
        sb.append(flag);
        sb.append(c);
        return sb.toString();
    }
}
