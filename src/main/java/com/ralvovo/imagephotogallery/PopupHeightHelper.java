/*
 * Static pass-through to PopupWindow.getMaxAvailableHeight for an anchor view, vertical offset and
 * bottom-decoration flag.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupHeightHelper {
    public static int getAvailableHeight(PopupWindow popupWindow, View view, int i, boolean z) {
        return popupWindow.getMaxAvailableHeight(view, i, z);
    }
}
