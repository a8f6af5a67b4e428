package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local holding the saved-state registry (a SaveStateRegistry) content under a
 * SaveableStateProvider key saves into; null outside any provider.
 */
public final class LocalKeys {
    public static final ProvidableCompositionLocal key = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private LocalKeys() {
    }
}
