package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class DispatcherHolder {
    /**
     * Key created once at class load with LocalDefaultSupplier.DEFAULT_NULL as its default.
     */
    public static final ProvidableCompositionLocal defaultDispatcher = CompositionLocalKt.staticCompositionLocalOf(LocalDefaultSupplier.DEFAULT_NULL);
}
