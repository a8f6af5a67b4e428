package com.ralvovo.imagephotogallery;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper {

    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    /**
     * Calculate available height accounting for system bars
     * Uses WindowMetrics (Android R / API 30+) for robust insets calculation
     */
    public final int getAvailableHeight(android.view.Window window) {
        // getCurrentWindowMetrics and WindowInsets.Type need API 30, so callers must check the
        // version. Example: bounds 2400 tall with bars 80 and 48 leave 2272.
        WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets systemBars = metrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        int insetsHeight = systemBars.top + systemBars.bottom;
        return metrics.getBounds().height() - insetsHeight;
    }

    /**
     * Sets which inset types the window fits
     */
    public final void setFitInsetsTypes(WindowManager.LayoutParams layoutParams, int insetsTypes) {
        layoutParams.setFitInsetsTypes(insetsTypes);
    }

    /**
     * Sets which window sides fit the insets
     */
    public final void setFitInsetsSides(WindowManager.LayoutParams layoutParams, int sides) {
        layoutParams.setFitInsetsSides(sides);
    }

    /** Sets the view's transition visibility (public View API from 29). */
    public static void setLayerType(int visibility, android.view.View view) {
        view.setTransitionVisibility(visibility);
    }
}
