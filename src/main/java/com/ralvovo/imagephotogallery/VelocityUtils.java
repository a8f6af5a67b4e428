package com.ralvovo.imagephotogallery;

/** Packs an x/y velocity into one long, x in the high 32 bits (the layout VelocityCodec reads). */
public final class VelocityUtils {
    private VelocityUtils() {
    }

    public static long packVelocity(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
