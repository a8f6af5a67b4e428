/*
 * Holds one static composition local whose default comes from DefaultValueSupplier(7); changing
 * its provided value recomposes everything beneath it.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class ConfigHolder2 {
    public static final ProvidableCompositionLocal DEFAULT_CONFIG =
        CompositionLocalKt.staticCompositionLocalOf(
            new DefaultValueSupplier(7));
}
