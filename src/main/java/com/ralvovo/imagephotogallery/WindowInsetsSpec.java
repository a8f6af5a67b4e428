package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Plain stand-in of Compose's WindowInsets so the code compiles: the inset sizes in pixels at a
 * density, the side ones for a layout direction.
 */
public interface WindowInsetsSpec {
    int heightPx(ScreenDensity density);

    int widthPx(ScreenDensity density);

    int directionalHeightPx(ScreenDensity density, LayoutDirection layoutDirection);

    int directionalWidthPx(ScreenDensity density, LayoutDirection layoutDirection);
}
