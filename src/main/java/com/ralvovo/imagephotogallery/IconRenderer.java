package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Plain stand-in of the material Icon composable so the code compiles: draws the vector with
 * foundation's Image at its own size; the tint and the caller's default flags are not applied.
 */
public final class IconRenderer {
    private IconRenderer() {
    }

    public static void renderIcon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ImageKt.Image(imageVector, contentDescription, modifier == null ? Modifier.Companion : modifier, null, null, 0.0f, null, composer, 0, 120);
    }
}
