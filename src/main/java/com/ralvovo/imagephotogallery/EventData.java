package com.ralvovo.imagephotogallery;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/**
 * A 2-D offset packed into one long: x as float bits in the high 32 bits, y in the low 32 bits.
 * 9205357640488583168L (both halves NaN) marks an unset offset. Compose's own Offset value class
 * can't be built or read from Java, so this boxes the packed value for the callers here.
 */
public final class EventData {
    public final long packedValue;

    public EventData(long packedValue) {
        this.packedValue = packedValue;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    private static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    /** The offset's length, the distance from the origin. */
    public static float length(long packed) {
        return (float) Math.sqrt(x(packed) * x(packed) + y(packed) * y(packed));
    }

    public static long times(float factor, long packed) {
        return pack(x(packed) * factor, y(packed) * factor);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String toString(long packed) {
        if ((packed & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + GeometryUtilsKt.toStringAsFixed(x(packed), 1) + ", " + GeometryUtilsKt.toStringAsFixed(y(packed), 1) + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EventData && ((EventData) obj).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return toString(this.packedValue);
    }
}
