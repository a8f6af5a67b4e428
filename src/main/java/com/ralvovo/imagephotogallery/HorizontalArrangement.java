package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places a row's children along its width. Plain stand-in of Compose's Arrangement.Horizontal
 * (whose spacing getter Java cannot call), so the flattened row code compiles.
 */
public interface HorizontalArrangement {
    /** Writes each child's x offset into outPositions for a row totalSize wide. */
    void arrange(RequestFactory scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    /** Space between children, in dp. */
    float spacing();
}
