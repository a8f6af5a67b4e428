package com.ralvovo.imagephotogallery;

public abstract class LongConstants {
    /**
     * Both halves hold Integer.MIN_VALUE, giving 0x8000000080000000. The mask stops sign extension
     * from filling the high half.
     */
    public static final long emptyRange;

    static {
        long value = Integer.MIN_VALUE;
        // Same 32-bit value packed into both the low and the high half
        emptyRange = value & 0xffffffffL | value << 32;
    }
}
