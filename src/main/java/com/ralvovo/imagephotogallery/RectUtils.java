package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for a flattened library helper name so the code compiles; holds only the members
 * its callers use.
 */
public final class RectUtils {
    private RectUtils() {
    }

    /** Text-direction values are plain ints; two are equal when the ints match. */
    public static boolean directionEquals(int a, int b) {
        return a == b;
    }
}
