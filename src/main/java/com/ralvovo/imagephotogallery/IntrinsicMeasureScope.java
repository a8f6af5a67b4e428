package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Plain stand-in of Compose's IntrinsicMeasureScope (the density and direction of the layout being
 * measured), so the flattened layout code compiles.
 */
public interface IntrinsicMeasureScope {
    float getDensity();

    LayoutDirection getLayoutDirection();

    /** Text scale of the layout; 1 unless the scope knows better. */
    default float getFontScale() {
        return 1f;
    }

    /** Whether this is a lookahead pass; plain passes are not. */
    default boolean isLookingAhead() {
        return false;
    }

    /** Dp value to pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** Dp value to whole pixels. */
    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }
}
