package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * Plain stand-in of appcompat's action menu presenter state (appcompat keeps these fields to its
 * own package): the menu, the view the overflow popup is anchored to, the popup showing now and
 * the runnable posted to open it.
 */
public class MenuPopupHolder {
    public MenuBuilder menu;
    public Object anchorView;
    public MenuPopupHelper activePopup;
    public Runnable pendingPopup;
}
