package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's IntSize value class (width in the high 32 bits, height in the low 32
 * bits) so the code compiles: the boxed form and the static helpers its callers use.
 */
public final class PackedIntPair {
    public final long value;

    public PackedIntPair(long value) {
        this.value = value;
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String asString(long value) {
        return ((int) (value >> 32)) + " x " + ((int) value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedIntPair && ((PackedIntPair) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return asString(value);
    }
}
