package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;

/** Window bounds from the default display, for levels below API 28. */
public final class BaseBoundsHelper implements WindowBoundsHelper {
    public static final BaseBoundsHelper INSTANCE = new BaseBoundsHelper();

    private BaseBoundsHelper() {
    }

    @Override
    public Rect currentWindowBounds(Activity activity) {
        boolean multiWindow = Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode();
        return displayBounds(activity, multiWindow);
    }

    /** The display's app area in multi-window mode, else its full real size from the origin. */
    static Rect displayBounds(Activity activity, boolean multiWindow) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Rect bounds = new Rect();
        if (multiWindow) {
            display.getRectSize(bounds);
        } else {
            Point realSize = new Point();
            display.getRealSize(realSize);
            bounds.set(0, 0, realSize.x, realSize.y);
        }
        return bounds;
    }
}
