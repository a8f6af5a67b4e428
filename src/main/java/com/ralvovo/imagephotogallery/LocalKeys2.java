package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local holding the saved-state owner (a SavedStateOwner, with its lifecycle) of
 * the content under a SaveableStateProvider key; null outside any provider.
 */
public final class LocalKeys2 {
    public static final ProvidableCompositionLocal key = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private LocalKeys2() {
    }
}
