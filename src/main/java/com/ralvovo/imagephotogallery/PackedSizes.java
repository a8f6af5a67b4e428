package com.ralvovo.imagephotogallery;

/** Helpers for sizes packed into one long (first value in the high 32 bits), as Compose packs them. */
public final class PackedSizes {
    private PackedSizes() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** The packed int size (width high, height low) as a packed float size. */
    public static long toSize(long intSize) {
        return GeneralUtils.packFloats((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
