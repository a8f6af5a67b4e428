package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;

/**
 * Composables the restart lambdas re-invoke. Plain stand-in of the Material dialog internals it
 * flattens, so those lambdas compile: slotLayout and alertDialog emit nothing.
 */
public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    /** The dialog body: buttons, icon, title and text slots with its shape, colors and elevation. */
    public static void slotLayout(ComposableEffectHolder buttons, ColorFilterHolder modifier, TwoArgFunction icon, TwoArgFunction title, TwoArgFunction text, OutlineFactory shape, long containerColor, float tonalElevation, long buttonContentColor, long iconContentColor, long titleContentColor, long textContentColor, Composer composer, int changed, int changed1) {
    }

    /** The alert dialog: its buttons, icon, title and text slots, shape, colors and elevation. */
    public static void alertDialog(Function0 onDismissRequest, TwoArgFunction confirmButton, ColorFilterHolder modifier, TwoArgFunction dismissButton, TwoArgFunction icon, TwoArgFunction title, TwoArgFunction text, OutlineFactory shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
    }
}
