package com.ralvovo.imagephotogallery;

public abstract class PackedIndices {
    public static final int NULL_INDEX;
    public static final long PACKED_FIRST;
    public static final long PACKED_SECOND;
    public static final long PACKED_THIRD;
    public static final long PACKED_FOURTH;

    // Each value packs a low index into the lower 32 bits and a high index into the upper 32 bits.
    static {
        NULL_INDEX = 0;
        long high = 3;
        long shiftedHigh = high << 32;
        // PACKED_FIRST is 3 << 32 = 12884901888, and PACKED_FOURTH packs low 3 with high 4.
        PACKED_FIRST = 0 & 0xffffffffL | shiftedHigh;
        PACKED_SECOND = 1 & 0xffffffffL | shiftedHigh;
        PACKED_THIRD = shiftedHigh | 2 & 0xffffffffL;
        PACKED_FOURTH = high & 0xffffffffL | (long) 4 << 32;
    }

    /**
     * Compares the whole packed value, so both the high and the low index must match.
     */
    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }
}
