package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local a registered Composer is provided under; null where none is provided.
 */
public final class ComposerKeys {
    public static final ProvidableCompositionLocal KEY = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private ComposerKeys() {
    }
}
