package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Runs a moment after the pointer rests on an item of a cascading menu: the submenu open after
 * this menu closes at once, then a hovered item with a submenu opens it.
 */
public final class SubMenuHoverRunnable implements Runnable {
    public final CancelCallback hoverListener;
    public final ShownMenu nextMenu;
    public final MenuItemImpl item;
    public final MenuBuilder menu;

    public SubMenuHoverRunnable(CancelCallback hoverListener, ShownMenu nextMenu, MenuItemImpl item, MenuBuilder menu) {
        this.hoverListener = hoverListener;
        this.nextMenu = nextMenu;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public final void run() {
        if (this.nextMenu != null) {
            CascadingMenuPopup popup = (CascadingMenuPopup) this.hoverListener.value;
            popup.animateOnDismiss = true;
            this.nextMenu.menu.close(false);
            popup.animateOnDismiss = false;
        }
        if (this.item.isEnabled() && this.item.hasSubMenu()) {
            this.menu.performItemAction(this.item, 0);
        }
    }
}
