package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The icon composables the icon restart lambda re-invokes. Plain stand-in of the Material Icon it
 * flattens: a vector is drawn through IconRenderer; the recorded modifier chain is not applied
 * and a Painter2 (no Compose painter) emits nothing.
 */
public final class ImageIconContent {
    private ImageIconContent() {
    }

    public static void drawImageVector(ImageVector imageVector, String contentDescription, ColorFilterHolder modifier, long tint, Composer composer, int changed, int defaults) {
        IconRenderer.renderIcon(imageVector, contentDescription, Modifier.Companion, tint, composer, changed, defaults);
    }

    public static void drawPainter(Painter2 painter, String contentDescription, ColorFilterHolder modifier, long tint, Composer composer, int changed, int defaults) {
    }
}
