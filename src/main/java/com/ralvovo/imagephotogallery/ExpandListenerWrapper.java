/*
 * Adapts a platform action-expand listener. On each expand or collapse callback, the converter
 * first turns the incoming menu item into a wrapped item, and that item is then passed to the
 * stored listener. Both fields are set once in the constructor and never change.
 */
package com.ralvovo.imagephotogallery;

import android.view.MenuItem;

public final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {

    public final MenuItemConverter itemConverter;

    public final MenuItem.OnActionExpandListener listener;

    public ExpandListenerWrapper(MenuItemConverter menuItemConverter, MenuItem.OnActionExpandListener onActionExpandListener) {

        this.itemConverter = menuItemConverter;
        this.listener = onActionExpandListener;
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {

        // The listener's return value passes through unchanged, so the listener still decides
        // whether the collapse goes ahead.
        MenuItem wrappedItem = this.itemConverter.wrapMenuItem(menuItem);
        return this.listener.onMenuItemActionCollapse(wrappedItem);
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {

        MenuItem wrappedItem = this.itemConverter.wrapMenuItem(menuItem);
        return this.listener.onMenuItemActionExpand(wrappedItem);
    }
}
