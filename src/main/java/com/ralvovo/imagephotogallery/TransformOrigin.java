/*
 * Holds a pivot point as two floats packed into one long. The bits of pivotX sit in the upper 32
 * and pivotY in the lower 32. The static helpers read raw packed longs so callers need not
 * allocate objects, and equality compares the raw bits.
 */
package com.ralvovo.imagephotogallery;

public final class TransformOrigin {

    public final long packedValue;

    public static final int centerFlag = 0;
    /**
     * The center pivot, built from two halves by GeneralUtils.packFloats.
     */
    public static final long CENTER = GeneralUtils.packFloats(0.5f, 0.5f);

    public static final boolean packedEquals(long a, long b) {
        return a == b;
    }

    public static final float getPivotX(long packedValue) {
        // Turns the upper 32 bits back into a float with Float.intBitsToFloat.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static final float getPivotY(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL));
    }

    public static String toPackedString(long value) {
        // Prints the raw packed long, not the two pivot floats.
        return "TransformOrigin(packedValue=" + value + ')';
    }

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TransformOrigin)) return false;
        // Comparing raw bits means pivots of 0.0 and -0.0 are unequal, even though those floats
        // are numerically equal.
        return packedValue == ((TransformOrigin) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toPackedString(packedValue);
    }
}
