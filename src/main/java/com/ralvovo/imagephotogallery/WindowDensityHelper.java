/*
 * Reports window density and bounds from the platform WindowManager. getDimension and the Context
 * overload both read the current window metrics; the Context overload ignores the passed provider
 * after its null check. The Activity overload instead takes its bounds from Jetpack's
 * WindowMetricsCalculator and its density from the passed DimensionProvider. PRIMARY and SECONDARY
 * are separate instances, and neither holds any state.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import androidx.window.core.Bounds;
import androidx.window.layout.WindowMetricsCalculator;

import kotlin.jvm.internal.Intrinsics;

public final class WindowDensityHelper implements DimensionProvider, WindowMetricsProvider {
    public static final WindowDensityHelper PRIMARY = new WindowDensityHelper();
    public static final WindowDensityHelper SECONDARY = new WindowDensityHelper();

    @Override
    public float getDimension(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public WindowMetricsInfo getWindowMetrics(Context context, DimensionProvider dimensionProvider) {
        Intrinsics.checkNotNullParameter(dimensionProvider, "densityCompatHelper");
        WindowManager systemService;
        // isUiContext is true for activities and window contexts; any other context falls back to
        // the application's WindowManager.
        if (context.isUiContext()) {
            systemService = context.getSystemService(WindowManager.class);
        } else {
            systemService = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        Rect bounds = systemService.getCurrentWindowMetrics().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        return new WindowMetricsInfo(bounds, systemService.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public WindowMetricsInfo getWindowMetrics(Activity activity, DimensionProvider dimensionProvider) {
        Intrinsics.checkNotNullParameter(dimensionProvider, "densityCompatHelper");
        WindowMetricsCalculator.Companion.getClass();
        return new WindowMetricsInfo(new Bounds(WindowMetricsCalculator.Companion.getOrCreate().computeCurrentWindowMetrics(activity).getBounds()), dimensionProvider.getDimension(activity));
    }
}
