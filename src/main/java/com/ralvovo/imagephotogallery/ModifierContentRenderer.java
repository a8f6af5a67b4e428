package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * A composable drawn from a modifier chain and one block run on its scope. Plain stand-in of the
 * Compose internal it flattens, so the restart lambda compiles: it emits nothing.
 */
public final class ModifierContentRenderer {
    private ModifierContentRenderer() {
    }

    public static void render(ColorFilterHolder modifier, Function1 block, Composer composer, int changed) {
    }
}
