/*
 * Callback that receives a clicked menu item and returns a boolean.
 */
package com.ralvovo.imagephotogallery;

import android.view.MenuItem;

public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuItem menuItem);
}
