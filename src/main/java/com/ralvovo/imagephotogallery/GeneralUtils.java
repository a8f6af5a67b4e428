package com.ralvovo.imagephotogallery;

/**
 * Small shared helpers. Two floats are packed into one long the Compose way: the first in the high
 * 32 bits, the second in the low 32 bits, each as float bits.
 */
public final class GeneralUtils {
    private GeneralUtils() {
    }

    public static long packFloats(float first, float second) {
        return (((long) Float.floatToRawIntBits(first)) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** Both packed floats halved; for a size this is its center. */
    public static long halveFloats(long packed) {
        return packFloats(Float.intBitsToFloat((int) (packed >> 32)) / 2.0f, Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) / 2.0f);
    }
}
