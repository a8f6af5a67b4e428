package com.ralvovo.imagephotogallery;

/**
 * Static checks on RoundRect.
 */
public final class RoundRectUtils {
    private RoundRectUtils() {
    }

    /** True when every corner has the same radius and each radius is circular (x equals y). */
    public static boolean isSimple(RoundRect roundRect) {
        long r = roundRect.topLeftRadius;
        return Float.intBitsToFloat((int) (r >> 32)) == Float.intBitsToFloat((int) (r & 4294967295L))
                && r == roundRect.topRightRadius
                && r == roundRect.bottomRightRadius
                && r == roundRect.bottomLeftRadius;
    }
}
