package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * A composable drawing a text block with its content slot. Plain stand-in of the Compose
 * internal it flattens, so the restart lambda compiles: it emits nothing.
 */
public final class TextBlockRenderer {
    private TextBlockRenderer() {
    }

    public static void render(TextBlock block, TwoArgFunction content, Composer composer, int changed) {
    }
}
