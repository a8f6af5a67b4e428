package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * A composable drawn with only a modifier chain. Plain stand-in of the Compose internal it
 * flattens, so the restart lambda compiles: it emits nothing.
 */
public final class ColorFilterContent {
    private ColorFilterContent() {
    }

    public static void ColorFilter(ColorFilterHolder modifier, Composer composer, int changed) {
    }
}
