/*
 * Single-method contract that builds an outline holder from a packed size, layout direction and
 * density.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface OutlineFactory {
    ProviderHolder createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density);
}
