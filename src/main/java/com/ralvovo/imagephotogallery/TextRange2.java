/*
 * Text range packed into one long: the high 32 bits hold the first endpoint and the low 32 bits
 * the second, which may be the smaller. The static helpers read packed values without allocating a
 * wrapper.
 */
package com.ralvovo.imagephotogallery;

public final class TextRange2 {
    public final long packed;
    public static final int ZERO_INDEX = 0;
    public static final long ZERO = GalleryMediaUtils.packRange(0, 0);

    public TextRange2(long j) {
        this.packed = j;
    }

    public static boolean equals(long j, Object obj) {
        if (!(obj instanceof TextRange2)) {
            return false;
        }
        // Compares the raw long, so (2, 5) and (5, 2) are not equal.
        return j == ((TextRange2) obj).packed;
    }

    public static final boolean rangesEqual(long j, long j2) {
        return j == j2;
    }

    public static final boolean isCollapsed(long j) {
        // Collapsed means both halves are equal, so the length is zero.
        return ((int) (j >> 32)) == ((int) (j & 4294967295L));
    }

    public static final int getLength(long j) {
        return getEnd(j) - getStart(j);
    }

    /**
     * Start and end are the min and max of the halves: for halves 5 and 2, start is 2, end is 5,
     * length is 3, and isReversed is true.
     */
    public static final int getStart(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getEnd(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final boolean isReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    public static String toString(long j) {
        // Prints the halves in stored order, not as start and end.
        return AnalyticsLogger.appendAndBuild(new StringBuilder("TextRange(").append((int) (j >> 32)).append(", "), (int) (j & 4294967295L), ')');
    }

    @Override
    public boolean equals(Object obj) {
        return equals(this.packed, obj);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return toString(this.packed);
    }
}
