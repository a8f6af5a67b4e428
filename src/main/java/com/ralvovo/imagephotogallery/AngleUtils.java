package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for a flattened library base/helper name so the code compiles: ObjectIntKey
 * extends it, and ParagraphStyle compares text-align values through it.
 */
public class AngleUtils {

    /** Text-align values are plain ints; two are equal when the ints match. */
    public static boolean alignEquals(int a, int b) {
        return a == b;
    }
}
