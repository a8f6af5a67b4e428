package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holds the composition local of SizeSpec2 values; unset, it gives null.
 */
public final class SizeSpecKey {
    public static final ProvidableCompositionLocal<SizeSpec2> key =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private SizeSpecKey() {
    }
}
