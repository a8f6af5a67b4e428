package com.ralvovo.imagephotogallery;

import android.content.Context;

/**
 * Density for API levels below 34, where window metrics carry no density: the display density of
 * the context's resources.
 */
public final class LegacyDensityHelper implements DimensionProvider {
    public static final LegacyDensityHelper LEGACY = new LegacyDensityHelper();

    @Override
    public float getDimension(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
