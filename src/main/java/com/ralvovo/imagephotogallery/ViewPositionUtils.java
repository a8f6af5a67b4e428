package com.ralvovo.imagephotogallery;

import android.os.Build;
import android.view.View;

/**
 * View position and transition-alpha helpers for transitions, backed by the newest per-API impl.
 */
public final class ViewPositionUtils {
    public static final ViewCompatImpl IMPL = Build.VERSION.SDK_INT >= 29 ? new ViewTransitionAdapter() : new ViewCompatImpl();

    private ViewPositionUtils() {}

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
