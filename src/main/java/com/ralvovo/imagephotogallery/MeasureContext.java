package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Plain stand-in of the measure scope Compose gives sub-composed slots, so the flattened layout
 * code compiles: the direction, density and font scale of the pass that measures them.
 */
public final class MeasureContext {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1.0f;
    public float fontScale = 1.0f;
}
