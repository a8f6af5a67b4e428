package com.ralvovo.imagephotogallery;

/**
 * Constants of the half-float to float conversion.
 */
public final class Float16Utils {
    /** The float 0.5 (bits 0x3f000000), taken off a rebuilt subnormal half. */
    public static final float denormalOffset = Float.intBitsToFloat(0x3f000000);

    private Float16Utils() {
    }
}
