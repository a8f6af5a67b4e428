/*
 * Contract for objects bound to a menu item and menu type, which getItemData reads back.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface ItemDataInitializer
{
    void initialize(MenuItemImpl itemData, int menuType);

    MenuItemImpl getItemData();
}
