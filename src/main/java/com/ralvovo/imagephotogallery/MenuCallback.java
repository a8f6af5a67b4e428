package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback {

    /**
     * allMenusAreClosing tells whether the whole menu chain is closing.
     */
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
