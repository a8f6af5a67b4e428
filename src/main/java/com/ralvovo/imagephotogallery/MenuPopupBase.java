/*
 * Abstract base for menu popups that acts at once as popup controller, menu presenter and
 * item-click listener for its list. Subclasses supply the configuration setters. The presenter
 * hooks here are fixed: initialization does nothing, action views are never expanded or collapsed,
 * and asking for a menu view throws. measureContentWidth sizes the popup to its widest item, and
 * onItemClick turns a list click back into a MenuBuilder item action.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements PopupController,  MenuPresenter2, AdapterView.OnItemClickListener {
    public Rect anchorBounds;

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(MenuBuilder menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    @Override
    public final void initForMenu(Context context2, MenuBuilder menu) {
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public final MenuView getMenuView(ViewGroup root) {
        // A popup builds its own list; it has no menu view to hand out.
        throw new UnsupportedOperationException("MenuPopups manage their own views");
    }

    @Override
    public final int getId() {
        // Every popup reports id 0.
        return 0;
    }

    // Widest measured item, capped at maxWidth; views are reused per item view type.
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxWidth) {
        // Both specs use mode 0, UNSPECIFIED, so each item measures at its natural size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int maxMeasured = 0;
        int itemType = 0;
        FrameLayout measureParent = null;
        View itemView = null;
        for (int position = 0; position < count; position++) {
            int itemViewType = listAdapter.getItemViewType(position);
            // A change of view type drops the recycled view, so getView never receives a view of
            // another type.
            if (itemViewType != itemType) {
                itemView = null;
                itemType = itemViewType;
            }
            if (measureParent == null) {
                // One FrameLayout is created on the first item and reused as the parent for every
                // getView call; an empty adapter creates none and returns 0.
                measureParent = new FrameLayout(context);
            }
            itemView = listAdapter.getView(position, itemView, measureParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = itemView.getMeasuredWidth();
            // Stops once an item reaches the cap: with maxWidth 400, an item measuring 450 returns
            // 400 without measuring the rest.
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > maxMeasured) {
                maxMeasured = measuredWidth;
            }
        }
        return maxMeasured;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final ListAdapter adapter = (ListAdapter) adapterView.getAdapter();
        MenuBuilder menuBuilder2;
        // A list with headers or footers wraps the MenuListAdapter, so the menu is taken from the
        // wrapped adapter, while getItem is still asked of the wrapper with the raw list position.
        if (adapter instanceof HeaderViewListAdapter) {
            menuBuilder2 = ((MenuListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()).menu;
        } else {
            menuBuilder2 = ((MenuListAdapter) adapter).menu;
        }
        final MenuItem itemInternal = (MenuItem) adapter.getItem(position);
        // Cascading popups pass flag 4 to performItemAction; all others pass 0.
        final int flags = !(this instanceof CascadingMenuPopup) ? 0 : 4;
        menuBuilder2.performItemAction(itemInternal, this, flags);
    }
}
