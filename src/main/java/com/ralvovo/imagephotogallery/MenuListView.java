/*
 * A popup menu list that tracks which menu item the pointer is over and handles arrow keys for
 * submenus. onHoverEvent maps the pointer to an item of the wrapped MenuListAdapter, skipping
 * header rows. It then reports changes to the listener given to setHoverListener, calling onExit
 * for the old item before onEnter for the new one. onKeyDown uses the submenu key to open the
 * selected item's submenu and the close key to close the menu. Both key codes, 21 for left and 22
 * for right, are fixed in the constructor from the layout direction.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class MenuListView
extends ListPopupBase {
    /**
     * The item last reported through onEnter, or null; it is compared by identity to detect a
     * change.
     */
    public MenuItemImpl hoveredItem;
    public final int closeKey;
    public DrawListener hoverListener;
    public final int submenuKey;

    public MenuListView(Context context, boolean flag) {
        super(context, flag);
        // In right-to-left layouts the left and right keys swap roles.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.submenuKey = 21;
            this.closeKey = 22;
        } else {
            this.submenuKey = 22;
            this.closeKey = 21;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        // With no listener set, hover tracking is skipped, and hoveredItem keeps whatever it last
        // held.
        if (this.hoverListener != null) {
            ListAdapter adapter = this.getAdapter();
            int headersCount;
            MenuListAdapter menuListAdapter;
            // Header rows shift list positions, so their count is subtracted: with 2 headers,
            // position 5 becomes adapter index 3.
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter)adapter;
                headersCount = headerAdapter.getHeadersCount();
                menuListAdapter = (MenuListAdapter)headerAdapter.getWrappedAdapter();
            } else {
                menuListAdapter = (MenuListAdapter)adapter;
                headersCount = 0;
            }
            MenuItemImpl item = null;
            // Action 10 is a hover exit, which leaves no item hovered.
            if (event.getAction() != 10) {
                int position = this.pointToPosition((int)event.getX(), (int)event.getY());
                if (position != -1) {
                    int index = position - headersCount;
                    // Headers and any rows past the adapter's items fall outside this range and
                    // count as no item.
                    if (index >= 0 && index < menuListAdapter.getCount()) {
                        item = menuListAdapter.getItem(index);
                    }
                }
            }
            MenuItemImpl previous = this.hoveredItem;
            // Callbacks fire only on a change, so repeated move events over the same item report
            // nothing.
            if (previous != item) {
                MenuBuilder menu = menuListAdapter.menu;
                if (previous != null) {
                    this.hoverListener.onExit(menu, previous);
                }
                this.hoveredItem = item;
                if (item != null) {
                    this.hoverListener.onEnter(menu, item);
                }
            }
        }
        return super.onHoverEvent(event);
    }

    @Override
    public final boolean onKeyDown(int n, KeyEvent keyEvent) {
        // The cast assumes every selected row is a ListMenuItemView; a null selection skips both
        // key branches.
        ListMenuItemView listMenuItemView = (ListMenuItemView)this.getSelectedView();
        // The submenu key is consumed even when no submenu opens, so the base list never handles
        // it as navigation.
        if (listMenuItemView != null && n == this.submenuKey) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                this.performItemClick(listMenuItemView, this.getSelectedItemPosition(), this.getSelectedItemId());
            }
            return true;
        }
        if (listMenuItemView != null && n == this.closeKey) {
            // The selection is cleared before the menu closes, and the key is consumed.
            this.setSelection(-1);
            ListAdapter adapter = this.getAdapter();
            MenuListAdapter menuListAdapter = adapter instanceof HeaderViewListAdapter ? (MenuListAdapter)((HeaderViewListAdapter)adapter).getWrappedAdapter() : (MenuListAdapter)adapter;
            menuListAdapter.menu.close(false);
            return true;
        }
        return super.onKeyDown(n, keyEvent);
    }

    public void setHoverListener(DrawListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}
