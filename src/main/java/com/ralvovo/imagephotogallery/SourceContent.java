package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * A composable drawn from a time source with a modifier chain and a packed color. Plain stand-in
 * of the Compose internal it flattens, so the restart lambda compiles: it emits nothing.
 */
public final class SourceContent {
    private SourceContent() {
    }

    public static void render(TimeSource source, ColorFilterHolder modifier, long color, Composer composer, int changed) {
    }
}
