/*
 * Exposes density, layout direction and a long size key to its callers.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutInfoProvider {
    Density getDensity();

    LayoutDirection getLayoutDirection();

    long getSizeKey();
}
