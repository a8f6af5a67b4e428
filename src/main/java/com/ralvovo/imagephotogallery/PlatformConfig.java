/*
 * Picks the density helper for the running Android version once, at construction:
 * WindowDensityHelper.PRIMARY on API 34 and newer, LegacyDensityHelper.LEGACY below that.
 */
package com.ralvovo.imagephotogallery;

import android.os.Build;

public final class PlatformConfig implements CompositionDefaults {
    public final DimensionProvider platformDelegate;

    public PlatformConfig() {
        DimensionProvider dimensionProvider = WindowDensityHelper.PRIMARY;
        if (Build.VERSION.SDK_INT < 34) {
            dimensionProvider = LegacyDensityHelper.LEGACY;
        }
        this.platformDelegate = dimensionProvider;
        kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
