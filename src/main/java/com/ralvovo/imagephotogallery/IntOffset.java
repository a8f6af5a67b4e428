/*
 * Holds two ints packed in one long, with x in the upper 32 bits and y in the lower 32. The static
 * helpers work on raw packed longs, so callers can do offset arithmetic without allocating
 * objects.
 */
package com.ralvovo.imagephotogallery;

public final class IntOffset {

    public final long packedValue;

    public static final boolean packedEquals(long a, long b) {
        return a == b;
    }

    public static final long minus(long a, long b) {
        // Each component is subtracted on its own and wraps around on int overflow. For example,
        // (5, 3) minus (2, 7) gives (3, -4).
        int newX = (int) (a >> 32) - (int) (b >> 32);
        int newY = (int) (a & 0xFFFFFFFFL) - (int) (b & 0xFFFFFFFFL);
        // Masking y stops a negative y from sign-extending into the x half.
        return ((long) newX << 32) | (newY & 0xFFFFFFFFL);
    }

    public static final long plus(long a, long b) {
        int newX = (int) (a >> 32) + (int) (b >> 32);
        int newY = (int) (a & 0xFFFFFFFFL) + (int) (b & 0xFFFFFFFFL);
        return ((long) newX << 32) | (newY & 0xFFFFFFFFL);
    }

    public static String toIntOffsetString(long packedValue) {
        // Starts the text with "(", x and ", ", then hands y and the closing ')' to
        // AnalyticsLogger.appendAndBuild to finish it.
        return AnalyticsLogger.appendAndBuild(
                new StringBuilder("(").append((int) (packedValue >> 32)).append(", "),
                (int) (packedValue & 0xFFFFFFFFL),
                ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntOffset)) return false;
        return packedValue == ((IntOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toIntOffsetString(packedValue);
    }

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
