package com.ralvovo.imagephotogallery;

import android.view.WindowInsets;

/**
 * Reads the three API 29 gesture and tappable insets from the platform insets on first request and
 * caches them.
 */
public class WindowInsetsApi29 extends WindowInsetsImplApi28 {

    public InsetsValues systemGestureInsets;
    public InsetsValues mandatorySystemGestureInsets;
    public InsetsValues tappableElementInsets;

    public WindowInsetsApi29(WindowInsetsCompat windowInsetsCompat,
            WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        // null means "not computed yet", which the getters check for.
        systemGestureInsets = null;
        mandatorySystemGestureInsets = null;
        tappableElementInsets = null;
    }

    public WindowInsetsApi29(WindowInsetsCompat windowInsetsCompat,
            WindowInsetsApi29 windowInsetsCompatImpl) {
        super(windowInsetsCompat, windowInsetsCompatImpl);
        systemGestureInsets = null;
        mandatorySystemGestureInsets = null;
        tappableElementInsets = null;
    }

    @Override
    public InsetsValues getMandatorySystemGestureInsets() {
        // The first call converts and stores the value, and later calls return that same instance.
        // Nothing here is synchronized.
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets =
                    InsetsValues.of(mPlatformInsets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    public InsetsValues getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets =
                    InsetsValues.of(mPlatformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Returns a new wrapper around the platform's inset result, so the cached values above are
        // not carried over.
        return WindowInsetsCompat.wrap(
                null, mPlatformInsets.inset(left, top, right, bottom));
    }

    @Override
    public InsetsValues getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets =
                    InsetsValues.of(mPlatformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @Override
    public void setStableInsets(InsetsValues stableInsets) {
        // Intentionally a no-op.
    }
}
