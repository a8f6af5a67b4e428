package com.ralvovo.imagephotogallery;

/**
 * Reads layout constraints packed into a long by ConstraintsFactory.packConstraints. The low two
 * bits pick how the 31 bits for each bound are split between width and height (13/18, 15/16,
 * 16/15 or 18/13); maximums are stored plus one, with 0 meaning unbounded (Integer.MAX_VALUE).
 */
public class Constraints {
    /** The packed constraints, for code that passes them around as an object. */
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    private static int bitOffset(long constraints) {
        int index = (int) constraints & 3;
        return ((index & 1) << 1) + ((index & 2) >> 1) * 3;
    }

    public static int getMinWidth(long constraints) {
        int mask = (1 << (13 + bitOffset(constraints))) - 1;
        return (int) (constraints >> 2) & mask;
    }

    public static int getMaxWidth(long constraints) {
        int mask = (1 << (13 + bitOffset(constraints))) - 1;
        int width = (int) (constraints >> 33) & mask;
        return width == 0 ? Integer.MAX_VALUE : width - 1;
    }

    public static int getMinHeight(long constraints) {
        int offset = bitOffset(constraints);
        int mask = (1 << (18 - offset)) - 1;
        return (int) (constraints >> (15 + offset)) & mask;
    }

    public static int getMaxHeight(long constraints) {
        int offset = bitOffset(constraints);
        int mask = (1 << (18 - offset)) - 1;
        int height = (int) (constraints >> (46 + offset)) & mask;
        return height == 0 ? Integer.MAX_VALUE : height - 1;
    }

    public static boolean hasFixedWidth(long constraints) {
        return getMaxWidth(constraints) == getMinWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return getMaxHeight(constraints) == getMinHeight(constraints);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return getMaxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return getMaxHeight(constraints) != Integer.MAX_VALUE;
    }

    /**
     * New constraints with the given bounds; each bit set in mask keeps the old bound instead
     * (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight).
     */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = getMinWidth(constraints);
        }
        if ((mask & 2) != 0) {
            maxWidth = getMaxWidth(constraints);
        }
        if ((mask & 4) != 0) {
            minHeight = getMinHeight(constraints);
        }
        if ((mask & 8) != 0) {
            maxHeight = getMaxHeight(constraints);
        }
        return ConstraintsFactory.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long copy$default(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
