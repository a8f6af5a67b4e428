package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * A layout composable (modifier chain, content, measuring arguments). Plain stand-in of the
 * Compose internal it flattens, so the restart lambda compiles: it emits nothing.
 */
public final class LayoutContent {
    private LayoutContent() {
    }

    public static void render(ColorFilterHolder modifier, ComposableEffectHolder content, ArgHolder args, Composer composer, int changed) {
    }
}
