package com.ralvovo.imagephotogallery;

import android.graphics.Rect;

import androidx.window.core.Bounds;

/**
 * A window's bounds and display density (window 1.3.0's WindowMetrics carries no density).
 */
public final class WindowMetricsInfo {
    public final Bounds bounds;
    public final float density;

    public WindowMetricsInfo(Bounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetricsInfo(Rect bounds, float density) {
        this(new Bounds(bounds), density);
    }
}
