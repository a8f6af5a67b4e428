package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The theme's color scheme; the default is the light scheme (DefaultValueSupplier kind 5).
 */
public abstract class ItemLocalHolder {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueSupplier(5));
}
