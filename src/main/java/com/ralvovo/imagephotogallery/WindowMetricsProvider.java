package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Context;

/**
 * Computes the current window metrics of a context or an activity; the density comes from the
 * given provider.
 */
public interface WindowMetricsProvider {
    WindowMetricsInfo getWindowMetrics(Context context, DimensionProvider dimensionProvider);

    WindowMetricsInfo getWindowMetrics(Activity activity, DimensionProvider dimensionProvider);
}
