package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The theme's shapes; the default comes from DefaultValueSupplier kind 28.
 */
public abstract class StateLocalHolder {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueSupplier(28));
}
