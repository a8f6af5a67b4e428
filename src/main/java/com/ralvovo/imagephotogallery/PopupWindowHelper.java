/*
 * Static pass-through that sets whether a PopupWindow is touch-modal.
 */
package com.ralvovo.imagephotogallery;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper
{
    public static void setTouchModal(PopupWindow popupWindow, boolean z)
    {
        popupWindow.setTouchModal(z);
    }
}
