package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Window bounds from the default display (API 28 and 29 fallback): the app area in multi-window
 * mode, else the whole display.
 */
public final class Api28BoundsHelper implements WindowBoundsHelper {
    public static final Api28BoundsHelper INSTANCE = new Api28BoundsHelper();

    private Api28BoundsHelper() {
    }

    @Override
    public Rect currentWindowBounds(Activity activity) {
        return BaseBoundsHelper.displayBounds(activity, activity.isInMultiWindowMode());
    }
}
