/*
 * Builds three long masks over the bit ranges 0–24, 25–49 and 50–59 once, in a static initializer.
 */
package com.ralvovo.imagephotogallery;

public abstract class BitMasks {
    public static final long CLEAR_BITS_50_59;
    public static final long CLEAR_BITS_25_49;
    public static final long MASK_BITS_0_49;

    static {
        long j1 = (long) Math.min(0, 1023) << 50;
        // 0x1FFFFFF is 25 one-bits, so shifting it by 25 covers bits 25 to 49.
        long j2 = (long) 0x1FFFFFF << 25;
        long j3 = 0xFFFFFFFFFFFFFFFFL;
        CLEAR_BITS_50_59 = ~((long) 0x3FF << 50); // 1023 << 50
        CLEAR_BITS_25_49 = j3 ^ j2; // j3 ^ (0x1FFFFFF << 25)
        // Math.min(0, 1023) is 0, so j1 adds nothing and the result has exactly bits 0 to 49 set.
        MASK_BITS_0_49 = j1 | (long) 0x1FFFFFF | j2;
    }
}
