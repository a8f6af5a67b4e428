package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

/**
 * Content-color and text-style providers and the outlined text field box the restart lambdas
 * re-invoke. The providers compose their content under the given content color (and text style);
 * the text field box is a plain stand-in of the Material internal it flattens, so its restart
 * lambda compiles: it emits nothing.
 */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** Composes content with color (a packed color) as the content color. */
    public static void apply(long color, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(DefaultConfig2.DEFAULT_CONFIG.provides(new Color2(color)), content, composer, 0);
    }

    /** The same provider, as called from a content lambda. */
    public static void renderContent(long color, Function2 content, Composer composer, int changed) {
        apply(color, content, composer, changed);
    }

    /** Composes content with color as the content color and textStyle merged over the current one. */
    public static void content(long color, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        TextStyle merged = composer.consume(CompositionProviders.LOCAL_TEXT_STYLE).merge(textStyle);
        ProvidedValue[] values = {DefaultConfig2.DEFAULT_CONFIG.provides(new Color2(color)), CompositionProviders.LOCAL_TEXT_STYLE.provides(merged)};
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, 0);
    }

    public static void render(CharSequence value, TwoArgFunction innerTextField, TextStyle textStyle, ComposableEffectHolder colors, TwoArgFunction label, TwoArgFunction supportingText, TwoArgFunction leadingIcon, TwoArgFunction interactionSource, TwoArgFunction trailingIcon, TwoArgFunction shape, boolean enabled, boolean readOnly, boolean singleLine, Tag2 visualTransformation, MeasurementProvider keyboardOptions, KeyboardActions keyboardActions, TwoArgFunction content, Composer composer, int changed, int changed1) {
    }
}
