package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;

/**
 * The text selection colors; without a provider, a blue handle over a translucent blue highlight.
 */
public abstract class SnapshotLocalHolder {
    public static final ColorSnapshot DEFAULT = new ColorSnapshot(ColorKt.Color(0xFF4286F4), ColorKt.Color(0x664286F4));

    public static final ProvidableCompositionLocal local = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> DEFAULT);
}
