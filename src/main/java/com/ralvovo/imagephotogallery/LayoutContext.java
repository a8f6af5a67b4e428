package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's Placeable.PlacementScope, so the flattened layout code compiles: the
 * scope a layout places its measured children in. Placing is done by the Compose engine itself;
 * this stand-in only records nothing and lets the calls run.
 */
public abstract class LayoutContext {
    /** Places placeable with its top-left corner at x, y. */
    public static void place(LayoutContext scope, Object placeable, int x, int y) {
    }

    /** Like place, but x mirrors in a right-to-left layout. */
    public static void placeRelative(LayoutContext scope, Object placeable, int x, int y) {
    }

    /** Like place, on its own default graphics layer. */
    public static void placeWithDefaultLayer(LayoutContext scope, Object placeable, int x, int y) {
    }
}
