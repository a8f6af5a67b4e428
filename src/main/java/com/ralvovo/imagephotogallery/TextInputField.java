package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;

/**
 * The outlined text field composable. Plain stand-in of the Material text field it flattens (a
 * whole text input engine), so its restart lambda compiles: it emits nothing.
 */
public final class TextInputField {
    private TextInputField() {
    }

    public static void render(String value, Function1 onValueChange, ColorFilterHolder modifier, boolean enabled, boolean readOnly, TextStyle textStyle, TwoArgFunction label, TwoArgFunction placeholder, TwoArgFunction leadingIcon, TwoArgFunction trailingIcon, TwoArgFunction prefix, TwoArgFunction suffix, TwoArgFunction supportingText, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, OutlineFactory shape, FieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
    }
}
