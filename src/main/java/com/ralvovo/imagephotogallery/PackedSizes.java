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
}
