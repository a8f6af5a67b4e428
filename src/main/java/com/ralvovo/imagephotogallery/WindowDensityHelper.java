package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

/**
 * Has no fields, so PRIMARY and SECONDARY act the same way.
 */
public final class WindowDensityHelper implements DimensionProvider, WindowMetricsProvider {
    public static final WindowDensityHelper PRIMARY = new WindowDensityHelper();
    public static final WindowDensityHelper SECONDARY = new WindowDensityHelper();

    @Override
    public float getDimension(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public WindowMetricsInfo getWindowMetrics(Context context, DimensionProvider dimensionProvider) {
        PreferencesSerializer.checkNotNullParameter(dimensionProvider, "densityCompatHelper");
        WindowManager systemService;
        // A non-UI context falls back to the application context's WindowManager.
        if (context.isUiContext()) {
            systemService = context.getSystemService(WindowManager.class);
        } else {
            systemService = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        Rect bounds = systemService.getCurrentWindowMetrics().getBounds();
        PreferencesSerializer.checkNotNullExpressionValue(bounds, "getBounds(...)");
        return new WindowMetricsInfo(bounds, systemService.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public WindowMetricsInfo getWindowMetrics(Activity activity, DimensionProvider dimensionProvider) {
        PreferencesSerializer.checkNotNullParameter(dimensionProvider, "densityCompatHelper");
        PlatformHolder.INSTANCE.getClass();
        // Bounds come from the SDK-specific provider. Density comes from the given provider, not
        // from the WindowManager.
        return new WindowMetricsInfo(new BoundsHolder(BoundsCalculatorFactory.platformProviderForSdk().getWindowBounds(activity)), dimensionProvider.getDimension(activity));
    }
}
