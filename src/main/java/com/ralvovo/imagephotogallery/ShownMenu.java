package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One menu shown by a CascadingMenuPopup: its popup window, the menu and the side it opened on.
 */
public final class ShownMenu {
    public final MenuPopupWindow popup;
    public final MenuBuilder menu;
    public final int position;

    public ShownMenu(MenuPopupWindow popup, MenuBuilder menu, int position) {
        this.popup = popup;
        this.menu = menu;
        this.position = position;
    }
}
