package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * A composable drawn from a content state and its node root. Plain stand-in of the Compose
 * internal it flattens, so the restart lambda compiles: it emits nothing.
 */
public final class PairContentRenderer {
    private PairContentRenderer() {
    }

    public static void render(ContentState state, DataSource2 root, Composer composer, int changed) {
    }
}
