/*
 * Presents a MenuBuilder as a modal drop-down list anchored to a view. The constructor builds the
 * item adapter, caps the width and registers this object as a presenter on the menu. show wires
 * listeners onto the anchor, measures content width once, shows the window, optionally adds a
 * disabled title header and then sets the adapter. Dismissal runs through onDismiss, which marks
 * the instance dismissed for good, closes the menu, detaches the listeners and forwards to the
 * outside listener. Choosing a submenu hands it to a new SubMenuPopup at offsets taken from this
 * popup.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class StandardMenuPopup extends MenuPopupBase implements PopupWindow.OnDismissListener, View.OnKeyListener {
    public final MenuListAdapter adapter;
    /**
     * Set only in onDismiss and never cleared, so after the first dismissal isShowing stays false
     * and show throws.
     */
    public boolean isDismissed;
    public View anchorView;
    public final Context context;
    public final MenuBuilder menu;
    public MenuPresenter.Callback callback;
    /**
     * Used both by the popup window and to pick the submenu's horizontal offset.
     */
    public int dropDownGravity = 0;
    /**
     * Both listeners are registered on the shown anchor in show and removed again in onDismiss.
     */
    public final GlobalLayoutCallback globalLayoutListener = new GlobalLayoutCallback(this, 3);
    public final AttachStateCallback attachStateListener = new AttachStateCallback(this, 3);
    /**
     * Moved to a submenu popup when one opens, after which this popup no longer calls it.
     */
    public PopupWindow.OnDismissListener onDismissListener;
    public final boolean overflowOnly;
    public final MenuPopupWindow popup;
    public final int popupStyleAttr;
    /**
     * The larger of half the screen width and the preference-dialog width dimension.
     */
    public final int popupMaxWidth;
    public boolean showTitle;
    /**
     * The anchor as of the last show; onDismiss removes listeners from it, so it relies on show
     * having run.
     */
    public View shownAnchorView;
    public ViewTreeObserver treeObserver;
    /**
     * Despite the names, menuHeight holds the measured content width, and heightMeasured says
     * whether it is current.
     */
    public boolean heightMeasured;
    public int menuHeight;
    public StandardMenuPopup(int style, Context context,
            View anchor, MenuBuilder menu, boolean overflowOnly){
        this.context = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        LayoutInflater inflater = LayoutInflater.from(context);
        adapter = new MenuListAdapter(menu, inflater, overflowOnly,
                R.layout.abc_popup_menu_item_layout);
        this.popupStyleAttr = style;

        Resources resources = context.getResources();
        // For example, a 1080-pixel-wide screen gives 540, so a 320-pixel dimension leaves the cap
        // at 540.
        this.popupMaxWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2,
                resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));

        this.anchorView = anchor;
        popup = new MenuPopupWindow(context, null, style);

        // Registration makes the menu call back into this presenter, for example onCloseMenu when
        // it closes.
        menu.addMenuPresenter(this, context);
    }
    @Override
    public final ListPopupBase getWindowInfo() {
        return this.popup.listView;
    }
    @Override
    public final void updateMenuView(boolean cleared) {
        // Clearing the flag makes the next show measure the width again for the changed items.
        this.heightMeasured = false;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }
    /**
     * The menu is fixed at construction, so a new one passed here is ignored.
     */
    @Override
    public final void setMenu(MenuBuilder menu) {
    }
    @Override
    public final void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
    }
    @Override
    public final void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }
    @Override
    public final void setGravity(int gravity) {
        this.dropDownGravity = gravity;
    }
    @Override
    public final void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }
    @Override
    public final void show() {
        boolean needsLayoutListener = false;
        // A second call while visible does nothing.
        if (isShowing()) {
            return;
        }
        if (isDismissed || anchorView == null) {
            throw new IllegalStateException(
                    "StandardMenuPopup cannot be used without an anchor");
        }
        shownAnchorView = anchorView;
        MenuPopupWindow popupWindow = popup;
        popupWindow.popupWindow.setOnDismissListener(this);
        popupWindow.itemClickListener = this;
        popupWindow.modal = true;
        popupWindow.popupWindow.setFocusable(true);
        View view = shownAnchorView;
        // A null observer means no layout listener is registered yet, so it is added only once.
        if (treeObserver == null) {
            needsLayoutListener = true;
        }
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Kept so onDismiss can remove the layout listener from the same observer.
        this.treeObserver = viewTreeObserver;
        if (needsLayoutListener) {
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        }
        view.addOnAttachStateChangeListener(attachStateListener);
        popupWindow.anchorView = view;
        popupWindow.dropDownGravity = dropDownGravity;
        // Measuring walks the adapter's items, so it is done once and reused until updateMenuView
        // clears the flag.
        if (!heightMeasured) {
            menuHeight = MenuPopupBase.measureContentWidth(adapter, context, popupMaxWidth);
            heightMeasured = true;
        }
        popupWindow.setContentWidth(menuHeight);
        // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the soft keyboard is not brought up for the
        // menu.
        popupWindow.popupWindow.setInputMethodMode(2);
        Rect rect = anchorBounds;
        // A copy is passed, so later changes to anchorBounds do not move the epicenter.
        popupWindow.epicenterBounds = rect != null ? new Rect(rect) : null;
        // The list view is read only after this first show; the second show below runs after the
        // header and adapter are in place.
        popupWindow.show();
        ListPopupBase dropDownListView = popupWindow.listView;
        dropDownListView.setOnKeyListener(this);

        // A header is added only when titles are enabled and the menu has one; it is disabled and
        // passed as not selectable, so it cannot be clicked.
        if (showTitle && menu.getHeaderTitle() != null) {
            FrameLayout tempParent = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.abc_popup_menu_header_item_layout, dropDownListView, false);
            TextView titleView = tempParent.findViewById(android.R.id.title);
            if (titleView != null) {
                titleView.setText(menu.getHeaderTitle());
            }
            tempParent.setEnabled(false);
            dropDownListView.addHeaderView(tempParent, null, false);
        }
        popupWindow.setAdapter(adapter);
        popupWindow.show();
    }
    @Override
    public final boolean isShowing() {
        return !isDismissed && popup.popupWindow.isShowing();
    }
    @Override
    public final void onDismiss() {
        // Runs when the window closes for any reason, including outside touches, not only through
        // dismiss.
        isDismissed = true;
        menu.close();
        ViewTreeObserver viewTreeObserver = treeObserver;
        if (viewTreeObserver != null) {
            // A dead observer is swapped for the anchor's current one, since the platform rejects
            // listener removal on an observer that is no longer alive.
            if (!viewTreeObserver.isAlive()) {
                treeObserver = shownAnchorView.getViewTreeObserver();
            }
            treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
            treeObserver = null;
        }
        shownAnchorView.removeOnAttachStateChangeListener(attachStateListener);
        PopupWindow.OnDismissListener dismissCallback = onDismissListener;
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }
    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        // The listener is kept as given.
        onDismissListener = listener;
    }
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Close events for any other menu are ignored.
        if (menu != this.menu) return;
        dismiss();
        MenuPresenter.Callback callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }
    @Override
    public final boolean flagActionItems() {
        // No items are moved out as action items; every item stays in the list.
        return false;
    }
    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible items is not opened, and false is returned.
        if (subMenu.hasVisibleItems()) {
            SubMenuPopup subPopup = new SubMenuPopup(popupStyleAttr, context, shownAnchorView, subMenu, overflowOnly);
            subPopup.presenterCallback = callback;
            MenuPopupBase presenter = subPopup.popup;
            if (presenter != null) {
                presenter.setCallback(callback);
            }
            boolean showsIcons = false;
            int count = subMenu.size();
            // Stops at the first visible item with an icon: for items hidden-with-icon,
            // visible-without-icon, visible-with-icon, icons are forced on at the third.
            for (int i = 0; i < count; i++) {
                MenuItem menuItem = subMenu.getItem(i);
                if (menuItem.isVisible() && menuItem.getIcon() != null) {
                    showsIcons = true;
                    break;
                }
            }
            subPopup.forceShowIcon = showsIcons;
            MenuPopupBase helper = subPopup.popup;
            if (helper != null) {
                helper.setForceShowIcon(showsIcons);
            }
            subPopup.onDismissListener = onDismissListener;
            onDismissListener = null;

            // Passing false closes only this menu, not the whole menu chain.
            menu.close(false);
            int xOffset = popup.horizontalOffset;
            int yOffset = popup.getVerticalOffset();
            // Resolves start and end against the anchor's layout direction before keeping the
            // horizontal bits.
            int hgrav = Gravity.getAbsoluteGravity(dropDownGravity,
                    anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (hgrav == Gravity.RIGHT) {
                // For example, right gravity with a 200-pixel anchor turns a horizontal offset of
                // 16 into 216.
                xOffset += anchorView.getWidth();
            }
            // A submenu not yet showing is shown at the computed offsets.
            if (!subPopup.isShowing()) {
                // Without an anchor the submenu cannot be shown at the computed offsets
                if (subPopup.anchorView == null) {
                    return false;
                }
                subPopup.showPopup(xOffset, yOffset, true, true);
            }
            MenuPresenter.Callback mPresenterCallback = callback;
            if (mPresenterCallback != null) {
                // The callback learns about the submenu only after it has been shown.
                mPresenterCallback.onOpenSubMenu(subMenu);
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setForceShowIcon(boolean forceShow) {
        adapter.setForceShowIcon(forceShow);
    }
    @Override
    public final void setHorizontalOffset(int x) {
        popup.horizontalOffset = x;
    }
    @Override
    public final void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
    @Override
    public final void setVerticalOffset(int y) {
        popup.setVerticalOffset(y);
    }
    @Override
    public final Parcelable onSaveInstanceState() {
        // No state is saved, and restore ignores what it is given.
        return null;
    }
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
    }
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only a released menu key closes the popup; every other key is passed on.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        return false;
    }
}
