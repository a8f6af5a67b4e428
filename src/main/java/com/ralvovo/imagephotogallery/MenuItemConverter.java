package com.ralvovo.imagephotogallery;

import android.view.MenuItem;

/**
 * Turns a platform menu item into the wrapped form handed to wrapped listeners.
 */
public interface MenuItemConverter {
    MenuItem wrapMenuItem(MenuItem menuItem);
}
