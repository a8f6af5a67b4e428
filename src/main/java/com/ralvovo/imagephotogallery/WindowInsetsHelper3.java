/*
 * Static pass-throughs that ask a View to request, handle or dispatch window insets. Each returns
 * the View's own result.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper3 {
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    public static WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static WindowInsets dispatchApplyInsets(View view, WindowInsets windowInsets) {
        int i = DefaultConstants.ZERO;
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
