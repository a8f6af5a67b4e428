package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

/**
 * Plain stand-in of Material 3's text style local and ProvideTextStyle (Material 3 is not on the
 * class path), so the flattened theme code compiles and runs.
 */
public final class CompositionProviders {
    /** The text style content is drawn with; Compose's default style unless provided. */
    public static final ProvidableCompositionLocal<TextStyle> LOCAL_TEXT_STYLE =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> TextStyle.Companion.getDefault());

    private CompositionProviders() {
    }

    /** Composes content with value merged over the current text style. */
    public static void provideContent(TextStyle value, Function2 content, Composer composer, int changed) {
        TextStyle merged = composer.consume(LOCAL_TEXT_STYLE).merge(value);
        CompositionLocalKt.CompositionLocalProvider(LOCAL_TEXT_STYLE.provides(merged), content, composer, 0);
    }
}
