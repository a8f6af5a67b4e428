/*
 * Redeclares the appcompat MenuPresenter methods. Implementers must supply menu setup, view
 * updates, expanding and collapsing item action views, submenu and close handling, state save and
 * restore, a callback and an id.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter2 extends MenuPresenter {

    boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item);

    boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item);

    boolean flagActionItems();

    int getId();

    void initForMenu(Context context, MenuBuilder menu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    void onRestoreInstanceState(Parcelable state);

    Parcelable onSaveInstanceState();

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void setCallback(MenuPresenter.Callback callback);

    void updateMenuView(boolean cleared);
}
