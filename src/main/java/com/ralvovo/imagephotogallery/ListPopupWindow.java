package com.ralvovo.imagephotogallery;

import android.os.Handler;
import android.widget.PopupWindow;

/**
 * Plain stand-in for the state a list popup keeps to itself (appcompat's ListPopupWindow holds it
 * privately): the shown popup, its drop-down list, the handler it posts on and the runnable that
 * resizes the popup.
 */
public class ListPopupWindow {
    public PopupWindow popup;
    public ListPopupBase dropDownList;
    public Handler handler;
    public Runnable resizeRunnable;
}
