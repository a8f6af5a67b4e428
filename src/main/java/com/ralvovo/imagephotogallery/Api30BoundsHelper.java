/*
 * Returns the current window's bounds on API 30 and up by asking the WindowManager for its current
 * metrics.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

/** Window bounds from the window manager's current metrics (API 30 and up). */
public final class Api30BoundsHelper implements WindowBoundsHelper {
    public static final Api30BoundsHelper INSTANCE = new Api30BoundsHelper();

    private Api30BoundsHelper() {
    }

    @Override
    public Rect currentWindowBounds(Activity activity) {
        WindowManager windowManager = activity.getSystemService(WindowManager.class);
        // Copied into a new Rect, so callers may change the result freely.
        return new Rect(windowManager.getCurrentWindowMetrics().getBounds());
    }
}
