/*
 * Restates the menu presenter callback with MenuBuilder-typed close and sub-menu-open
 * notifications.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public interface MenuCallback extends MenuPresenter.Callback {

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
