package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A composable drawn with only a modifier, whose modifier may be left to its default. Plain
 * stand-in of the composable ContentLambda restarts, so it compiles: it lays out an empty box
 * with the modifier.
 */
public final class ContentApplier {
    private ContentApplier() {
    }

    /** Bit 0 of defaults stands for the default modifier. */
    public static void apply(Modifier modifier, Composer composer, int changed, int defaults) {
        BoxKt.Box((defaults & 1) != 0 ? Modifier.Companion : modifier, composer, changed & 0xe);
    }
}
