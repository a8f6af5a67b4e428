package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The indication (press feedback) composables draw; the default comes from DefaultValueSupplier
 * kind 13.
 */
public abstract class IndicationLocals {
    public static final ProvidableCompositionLocal LocalIndication = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueSupplier(13));
}
