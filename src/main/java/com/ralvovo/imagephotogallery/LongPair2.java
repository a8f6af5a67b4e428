/*
 * Immutable pair of longs with value equality. The high halves are compared through
 * OffsetValue.equalsPacked and the low halves with ==.
 */
package com.ralvovo.imagephotogallery;

public final class LongPair2 {
    public static final LongPair2 ZERO = new LongPair2(0, 0);
    public final long high;
    public final long low;

    public LongPair2(long high, long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair2)) {
            return false;
        }
        LongPair2 longPair2 = (LongPair2) obj;
        return OffsetValue.equalsPacked(this.high, longPair2.high) && this.low == longPair2.low;
    }

    @Override
    public final int hashCode() {
        // Combines both halves as 31 times hash(high) plus hash(low); for high=1 and low=2 that
        // gives 31+2=33.
        return Long.hashCode(this.low) + (Long.hashCode(this.high) * 31);
    }
}
