package com.ralvovo.imagephotogallery;

/**
 * Reads a velocity packed into a long the way Compose's Velocity value class packs it: x in the
 * high 32 bits, y in the low 32 bits, each as float bits.
 */
public final class VelocityCodec {
    private VelocityCodec() {
    }

    public static float toFloatX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float toFloatY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static String describe(long packed) {
        return "(" + toFloatX(packed) + ", " + toFloatY(packed) + ") px/sec";
    }
}
