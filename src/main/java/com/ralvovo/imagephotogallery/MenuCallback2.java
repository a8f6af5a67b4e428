/*
 * Callback contract for menu item selection and menu mode changes on an appcompat MenuBuilder.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.MenuItem;

public interface MenuCallback2 {
    boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem);

    void onMenuModeChange(MenuBuilder menuBuilder);
}
