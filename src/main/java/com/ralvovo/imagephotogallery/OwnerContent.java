package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * A composable with an owner, a modifier chain and scoped content. Plain stand-in of the Compose
 * internal it flattens, so the restart lambda compiles: it emits nothing.
 */
public final class OwnerContent {
    private OwnerContent() {
    }

    public static void apply(ComposeOwner2 owner, ColorFilterHolder modifier, ThreeArgFunction content, Composer composer, int changed, int defaults) {
    }
}
