/*
 * Callback pair that takes a menu builder and a menu item, one method for enter and one for exit.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.MenuBuilder;

public interface DrawListener {
    void onEnter(MenuBuilder anchor, MenuItemImpl provider2);

    void onExit(MenuBuilder anchor, MenuItemImpl provider2);
}
