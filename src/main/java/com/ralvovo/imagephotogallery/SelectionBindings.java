package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * Composes the selection UI bound to a text field's selection handler. Plain stand-in of a Compose
 * foundation internal composable, so the restart lambda compiles: it emits nothing.
 */
public final class SelectionBindings {
    private SelectionBindings() {
    }

    public static void bindSelection(SelectionHandler handler, Composer composer, int changed) {
    }
}
