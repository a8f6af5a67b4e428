package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * Two slot-row layouts (content, two slots, a text style and two packed colors). Plain stand-in
 * of the Compose internals they flatten, so the restart lambda compiles: they emit nothing.
 */
public final class SlotRowLayouts {
    private SlotRowLayouts() {
    }

    public static void primaryLayout(ComposableEffectHolder content, TwoArgFunction first, TwoArgFunction second, TextStyle textStyle, long color, long secondColor, Composer composer, int changed) {
    }

    public static void secondaryLayout(ComposableEffectHolder content, TwoArgFunction first, TwoArgFunction second, TextStyle textStyle, long color, long secondColor, Composer composer, int changed) {
    }
}
