/*
 * Builds, checks and adjusts layout constraints packed into one long holding minimum and maximum
 * width and height. createConstraints validates the bounds and hands them to packConstraints,
 * which sizes each axis with bitsNeeded. intersect, offsetConstraints and fixedConstraints derive
 * new bounds and rebuild through createConstraints. The coerce methods clamp values into bounds
 * read back through Constraints getters.
 */
package com.ralvovo.imagephotogallery;

public abstract class ConstraintsFactory {
    /**
     * Anything at or above 262143 yields 255, which alone makes packConstraints reject the pair;
     * for example 1080 gives 13 and 40000 gives 16.
     */
    public static final int bitsNeeded(int maxValue) {
        if (maxValue < 8191) {
            return 13;
        }
        if (maxValue < 32767) {
            return 15;
        }
        if (maxValue < 65535) {
            return 16;
        }
        return maxValue < 262143 ? 18 : 255;
    }

    /**
     * Width sits in the high 32 bits of size and height in the low 32. The max bound is applied
     * after the min, so it wins if min exceeded max. Example: 500 by 20 within width 0..300 and
     * height 50..100 becomes 300 by 50.
     */
    public static final long coerceSizeIn(long constraints, long size) {
        int ay = (int) (size >> 32);
        int ax = Constraints.getMinWidth(constraints);
        int bay = Constraints.getMaxWidth(constraints);
        if (ay < ax) {
            ay = ax;
        }
        if (ay > bay) {
            ay = bay;
        }
        int by = (int) (size & 4294967295L);
        int bax = Constraints.getMinHeight(constraints);
        int bbay = Constraints.getMaxHeight(constraints);
        if (by < bax) {
            by = bax;
        }
        if (by > bbay) {
            by = bbay;
        }
        return (((long) ay) << 32) | 0 | (((long) by) & 4294967295L);
    }

    public static final int coerceWidth(int width, long constraints) {
        int ax = Constraints.getMinWidth(constraints);
        int bax = Constraints.getMaxWidth(constraints);
        if (width < ax) {
            width = ax;
        }
        return width > bax ? bax : width;
    }

    public static final int coerceHeight(int height, long constraints) {
        int ax = Constraints.getMinHeight(constraints);
        int bax = Constraints.getMaxHeight(constraints);
        if (height < ax) {
            height = ax;
        }
        return height > bax ? bax : height;
    }


    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        boolean z = (maxWidth >= minWidth) & (maxHeight >= minHeight) & (minWidth >= 0) & (minHeight >= 0);
        if (!z) {
            Preconditions3.throwIllegalArgument("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
        }
        return packConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }


    /**
     * Constraints for a child measured with priority on one axis. Compose trims such bounds to
     * what its packed form can hold; packConstraints holds them as given.
     */
    public static long fitPrioritizing(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return packConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long fixedConstraints(int maxWidth, int maxHeight, int mask) {
        // Bit 2 of mask lifts the width limit and bit 8 the height limit to Integer.MAX_VALUE;
        // both minimums are 0.
        return createConstraints(0, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /**
     * Each of other's bounds is clamped into this constraints' range on the same axis; i and k are
     * reused to hold the new maxima. Example: width 10..100 with other 50..200 gives 50..100.
     */
    public static final long intersect(long constraints, long other) {
        int i = Constraints.getMinWidth(constraints);
        int j = Constraints.getMaxWidth(constraints);
        int k = Constraints.getMinHeight(constraints);
        int l = Constraints.getMaxHeight(constraints);
        int c2 = Constraints.getMinWidth(other);
        if (c2 < i) {
            c2 = i;
        }
        if (c2 > j) {
            c2 = j;
        }
        int c3 = Constraints.getMaxWidth(other);
        if (c3 >= i) {
            i = c3;
        }
        if (i > j) {
            i = j;
        }
        int c4 = Constraints.getMinHeight(other);
        if (c4 < k) {
            c4 = k;
        }
        if (c4 > l) {
            c4 = l;
        }
        int c5 = Constraints.getMaxHeight(other);
        if (c5 >= k) {
            k = c5;
        }
        if (k > l) {
            k = l;
        }
        return createConstraints(c2, i, c4, k);
    }


    // Packs the four bounds into one long, sizing the width and height fields to fit their values.
    public static final long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // An unbounded maximum falls back to the minimum for sizing. Example: 20000 by 20000 needs
        // 15 + 15 = 30 bits and is accepted, while 40000 by 40000 needs 32 and throws.
        int yScale = maxHeight != Integer.MAX_VALUE ? maxHeight : minHeight;
        int h = bitsNeeded(yScale);
        int xScale = maxWidth != Integer.MAX_VALUE ? maxWidth : minWidth;
        int w = bitsNeeded(xScale);
        if (h + w > 31) {
            throwUnrepresentable(xScale, yScale);
        }
        // From bit 0: a 2-bit width-tier code (13 gives 0, 15 gives 1, 16 gives 2, 18 gives 3),
        // minWidth at bit 2, minHeight at bit w+2, maxWidth+1 at bit 33 and maxHeight+1 at bit
        // w+33. The mask turns Integer.MAX_VALUE, whose +1 overflows negative, into 0.
        return (((long) (maxWidth + 1 & (~((maxWidth + 1) >> 31)))) << 33)
                | (0 | ((w - 13 + 1 >> 1) | (((long) minWidth) << 2)))
                | (((long) minHeight) << (w + 2))
                | (((long) (maxHeight + 1 & (~((maxHeight + 1) >> 31)))) << (w + 15 + 18));
    }


    /**
     * Maxima equal to Integer.MAX_VALUE are left as they are, so they stay unbounded instead of
     * overflowing. Example: x = -20 on width 10..100 gives 0..80.
     */
    public static final long offsetConstraints(int x, int y, long size) {
        int minWidth = Constraints.getMinWidth(size) + x;
        if (minWidth < 0) {
            minWidth = 0;
        }

        int maxWidth = Constraints.getMaxWidth(size);
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth += x;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }

        int minHeight = Constraints.getMinHeight(size) + y;
        if (minHeight < 0) {
            minHeight = 0;
        }

        int maxHeight = Constraints.getMaxHeight(size);
        if (maxHeight != Integer.MAX_VALUE) {
            maxHeight += y;
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long offsetConstraintsMasked(int x, int y, int mask, long constraints) {

        // Bit 1 of mask cancels the horizontal shift and bit 2 the vertical one.
        if ((mask & 1) != 0) {
            x = 0;
        }
        if ((mask & 2) != 0) {
            y = 0;
        }
        return offsetConstraints(x, y, constraints);
    }

    public static final void throwUnrepresentable(int w, int h) {
        throw new IllegalArgumentException("Can't represent a width of " + w + " and height of " + h + " in Constraints");
    }


    /**
     * Declared to return Void, yet every path throws.
     */
    public static final Void throwUnrepresentableSize(int ax) {
        throw new IllegalArgumentException(ViewStateUtils.concatIntStrings(ax, "Can't represent a size of ", " in Constraints"));
    }
}
