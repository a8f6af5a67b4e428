package com.ralvovo.imagephotogallery;

public interface MenuCallback {

    /**
     * allMenusAreClosing tells whether the whole menu chain is closing.
     */
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
