package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * Turns the in-tree modifier chain into the one set on a layout node. Plain stand-in of Compose's
 * Composer.materialize for ColorFilterHolder chains, so the code compiles: these chains hold no
 * composed elements, so the chain is returned as it is.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ColorFilterHolder materialize(Composer composer, ColorFilterHolder modifier) {
        return modifier;
    }
}
