package com.ralvovo.imagephotogallery;

/**
 * The column arrangement a column gets when none is given: Compose's Arrangement.Top.
 * Plain stand-in of Compose's Arrangement (a library internal).
 */
public final class Arrangements {
    /** Packs the children against the top, one after another, with no space between them. */
    public static final VerticalArrangement DEFAULT_VERTICAL = new VerticalArrangement() {
        @Override
        public void arrange(int totalSize, RequestFactory scope, int[] sizes, int[] outPositions) {
            ArrangementMath.placeLeftOrTop(sizes, outPositions, false);
        }

        @Override
        public float getSpacing() {
            return 0.0f;
        }
    };

    private Arrangements() {
    }
}
