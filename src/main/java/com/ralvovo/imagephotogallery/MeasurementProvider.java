/*
 * Reports an intrinsic width and height, plus a width and height that depend on the layout
 * direction, all as floats.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.LayoutDirection;

public interface MeasurementProvider {

    float getIntrinsicWidth();

    float getWidthForDirection(LayoutDirection layoutDirection);

    float getHeightForDirection(LayoutDirection layoutDirection);

    float getIntrinsicHeight();
}
