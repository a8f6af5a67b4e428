package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Plain stand-in of what appcompat's action-menu presenter keeps for its sub-menu callback (the
 * presenter's menu field is not public there): the menu it shows, the id of the opened sub-menu
 * item and the callback to forward to.
 */
public final class MenuDelegate {
    public MenuBuilder currentMenu;
    public int selectedId;
    public MenuCallback callback;
}
