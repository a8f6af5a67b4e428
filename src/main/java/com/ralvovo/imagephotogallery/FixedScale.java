/*
 * A ScaleSpec that always yields a scale of 1.0 on both axes, whatever bounds and content it is
 * given. Every FixedScale equals every other, so equals and hashCode agree.
 */
package com.ralvovo.imagephotogallery;

public final class FixedScale implements ScaleSpec {

    @Override
    public final long computeScale(long bounds, long content) {
        // the same scale of 1.0 packed for both axes
        long size = (Float.floatToRawIntBits(1.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(1.0f) << 32);
        int stability = 0; // ScaleFactor is stable
        return size;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedScale)) {
            return false;
        }
        float f = 1.0f;
        float f2 = 1.0f;
        return Float.compare(f, f2) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
