package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;

/**
 * The basic text field composable (value, change callback, options, decoration box). Plain
 * stand-in of the Compose text field it flattens (a whole text input engine), so its restart
 * lambda compiles: it emits nothing.
 */
public final class BasicTextFieldContent {
    private BasicTextFieldContent() {
    }

    public static void build(String value, Function1 onValueChange, ColorFilterHolder modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, CallbackMarker interactionSource, Painter cursorBrush, ThreeArgFunction decorationBox, Composer composer, int changed, int defaults) {
    }
}
