package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * A tile drawn with its default colors. Plain stand-in of the Compose internal it flattens, so
 * the restart lambda compiles: it emits nothing.
 */
public final class TileComposables {
    private TileComposables() {
    }

    public static void DrawTileWithDefaults(ColorFilterHolder modifier, ComposeContent colors, Function1 onClick, Composer composer, int changed, int defaults) {
    }
}
