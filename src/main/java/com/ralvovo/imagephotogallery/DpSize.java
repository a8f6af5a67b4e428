/*
 * Holds a width and a height as two float bit patterns packed into one long, which equality and
 * hashing use directly.
 */
package com.ralvovo.imagephotogallery;

public final class DpSize {
    public final long packedValue;

    public DpSize(long j) {
        this.packedValue = j;
    }

    public static final float getHeight(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float getWidth(long j) {
        // The high 32 bits hold the width; the int cast drops the sign bits the shift copies in.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpSize) && this.packedValue == ((DpSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // This one packed value prints as a name instead of two numbers.
        if (j == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        return FloatWrapper2.format(Float.intBitsToFloat((int) (j >> 32))) + " x " + FloatWrapper2.format(Float.intBitsToFloat((int) (j & 4294967295L)));
    }
}
