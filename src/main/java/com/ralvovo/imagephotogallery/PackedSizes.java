package com.ralvovo.imagephotogallery;

/** Two floats packed into one long (first in the high 32 bits), as Compose packs sizes. */
public final class PackedSizes {
    private PackedSizes() {
    }

    public static long packFloats(float first, float second) {
        return (((long) Float.floatToRawIntBits(first)) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** The packed int size (width high, height low) as a packed float size. */
    public static long toSize(long intSize) {
        return packFloats((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
