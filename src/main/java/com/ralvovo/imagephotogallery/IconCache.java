package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons built once on first use and kept for later draws. */
public final class IconCache {
    public static ImageVector closeIcon;

    private IconCache() {
    }
}
