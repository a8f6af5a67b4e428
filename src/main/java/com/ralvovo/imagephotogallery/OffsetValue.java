package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's boxed Offset so the code compiles: x and y as two floats packed into
 * one long (x in the high 32 bits, y in the low).
 */
public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetValue && ((OffsetValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
