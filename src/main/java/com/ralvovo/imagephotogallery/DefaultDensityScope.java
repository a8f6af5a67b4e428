package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Shared fallback scope. Every call returns the same static objects: left-to-right direction and
 * one Density built from 1.0 and 1.0.
 */
public final class DefaultDensityScope implements LayoutInfoProvider {
    public static final DefaultDensityScope INSTANCE;
    public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION;
    public static final Density DEFAULT_SIZE;

    static {
        DefaultDensityScope defaultDensityScope = new DefaultDensityScope();
        INSTANCE = defaultDensityScope;
        DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;
        DEFAULT_SIZE = DensityKt.Density(1.0f, 1.0f);
    }

    @Override
    public final Density getDensity() {
        return DEFAULT_SIZE;
    }

    @Override
    public final long getSizeKey() {
        // Both packed float halves are NaN.
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }
}
