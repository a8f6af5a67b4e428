/*
 * Window insets implementation for API 29 that adds system gesture, mandatory system gesture and
 * tappable element insets. Each getter converts the platform value to compat Insets on its first
 * call and caches it in its field, where null means not yet read. inset builds a new compat object
 * from the platform's shrunk insets. setStableInsets ignores its argument.
 */
package com.ralvovo.imagephotogallery;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsApi29 extends WindowInsetsImplApi28 {

    public Insets systemGestureInsets;
    public Insets mandatorySystemGestureInsets;
    public Insets tappableElementInsets;

    public WindowInsetsApi29(WindowInsetsCompat windowInsetsCompat,
            WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        systemGestureInsets = null;
        mandatorySystemGestureInsets = null;
        tappableElementInsets = null;
    }

    public WindowInsetsApi29(WindowInsetsCompat windowInsetsCompat,
            WindowInsetsApi29 windowInsetsCompatImpl) {
        // Copying from another implementation leaves the caches null, so the values are converted
        // again from this object's platform insets.
        super(windowInsetsCompat, windowInsetsCompatImpl);
        systemGestureInsets = null;
        mandatorySystemGestureInsets = null;
        tappableElementInsets = null;
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets =
                    Insets.toCompatInsets(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets =
                    Insets.toCompatInsets(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // No view is passed along with the shrunk platform insets.
        return WindowInsetsCompat.forView(
                null, platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public Insets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets =
                    Insets.toCompatInsets(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        // Intentionally a no-op.
    }
}
