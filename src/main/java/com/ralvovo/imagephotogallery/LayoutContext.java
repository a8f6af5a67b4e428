package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's Placeable.PlacementScope, so the flattened layout code compiles: the
 * scope a layout places its measured children in. Placing is done by the Compose engine itself;
 * this stand-in only records nothing and lets the calls run.
 */
public abstract class LayoutContext {
    // The density and direction the children are placed with, as the scope's owner reports them.
    public abstract float density();

    public abstract float scale();

    public abstract androidx.compose.ui.unit.LayoutDirection getLayoutDirection();

    public abstract int getLayoutValue();

    /** The value of holder's ruler here; NaN (no value) unless a scope knows one. */
    public float lookupValue(CallbackHolder holder) {
        return Float.NaN;
    }

    /** Places placeable with its top-left corner at x, y. */
    public static void place(LayoutContext scope, Object placeable, int x, int y) {
    }

    /** Places placeable at x, y, drawn in zIndex order among its siblings. */
    public static void place(LayoutContext scope, Object placeable, int x, int y, float zIndex) {
    }

    /** Places placeable at 0, 0 on a graphics layer set up by layerBlock. */
    public static void placeWithLayer(LayoutContext scope, Object placeable, Object layerBlock) {
    }

    /** Like place, but x mirrors in a right-to-left layout. */
    public static void placeRelative(LayoutContext scope, Object placeable, int x, int y) {
    }

    /** Like placeRelative, on its own default graphics layer. */
    public static void placeRelativeWithLayer(LayoutContext scope, Object placeable, int x, int y) {
    }

    /** Set while a placement is made in the parent's frame of reference (a scroll offset, say). */
    public boolean frameOfReferencePlacement;

    /** Like place, on its own default graphics layer. */
    public static void placeWithDefaultLayer(LayoutContext scope, Object placeable, int x, int y) {
    }

    /** Places placeable at a packed offset (x in the high 32 bits, y in the low 32). */
    public static void placeAt(LayoutContext scope, Object placeable, long position) {
    }

    /** Places placeable at x, y, drawn in zIndex order among its siblings. */
    public void placeAt(Object placeable, int x, int y, float zIndex) {
    }

    /** Places placeable at x, y with zIndex on a graphics layer set up by layerBlock. */
    public void placeWithLayer(Object placeable, int x, int y, float zIndex, Object layerBlock) {
    }

    /** Readies placeable for placing in this scope's frame of reference. */
    public static void prepare(LayoutContext scope, Object placeable) {
    }

    /** Width of the parent the children are placed in; the stand-in has none. */
    public int getWidth() {
        return 0;
    }

    /** dp in pixels at this scope's density, rounded to the nearest pixel. */
    public int roundToPx(float dp) {
        return Math.round(dp * density());
    }

    /** dp in pixels at this scope's density. */
    public float toPx(float dp) {
        return dp * density();
    }

    /** A packed dp size in packed pixels; the unspecified size stays unspecified. */
    public long toSize(long dpSize) {
        if (dpSize == 0x7FC000007FC00000L) {
            return dpSize;
        }
        float width = toPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = toPx(Float.intBitsToFloat((int) dpSize));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
