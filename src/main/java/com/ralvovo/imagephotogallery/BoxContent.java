package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A box composable (modifier, content alignment, whether min constraints pass to the content,
 * content). Plain stand-in of the Compose layout it flattens, so the restart lambda compiles: it
 * emits nothing.
 */
public final class BoxContent {
    private BoxContent() {
    }

    public static void render(Modifier modifier, FlingDecay contentAlignment, boolean propagateMinConstraints, ComposableEffectHolder content, Composer composer, int changed) {
    }
}
