/*
 * Bridges two platform View calls. It reads the root window insets into a WindowInsetsCompat and
 * links them to the view's root, and it forwards a scroll indicator change.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsUtil {
    public static  WindowInsetsCompat getRootWindowInsetsCompat(View view) {


        WindowInsets windowInsets = view.getRootWindowInsets();
        // A view with no root insets, for example one not yet attached to a window, gives null.
        if (windowInsets == null) {
            return null;
        }
        WindowInsetsCompat insetsWrapper = WindowInsetsCompat.forView(null, windowInsets);
        InsetsImplBase windowInsetsImpl = insetsWrapper.impl;
        // The wrapper is set as its own root insets before the root view is attached, so the
        // implementation holds both.
        windowInsetsImpl.setRootWindowInsets(insetsWrapper);
        windowInsetsImpl.onRootViewAttached(view.getRootView());
        return insetsWrapper;
    }

    public static void setScrollIndicatorsCompat(View view , int indicators, int mask) {
            // Only the indicator bits selected by mask are changed.
            view.setScrollIndicators(indicators, mask);

    }
}
