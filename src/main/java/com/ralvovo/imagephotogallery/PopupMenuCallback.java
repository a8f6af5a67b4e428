/*
 * Connects a MenuBuilder to an AlertDialog that lists its items through a ListMenuPresenter.
 * Tapping a row performs that adapter item on the menu; closing the menu dismisses the dialog, and
 * dismissing the dialog tells the presenter that all menus closed. Menu and back keys close both
 * on a tracked key release, and other keys are tried as menu shortcuts. menuPresenter and
 * menuHolder, and dialog for key events, are read without null checks, so they must be set before
 * the dialog can send events.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class PopupMenuCallback implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback
{
    public MenuBuilder menuPresenter;
    public androidx.appcompat.app.AlertDialog dialog;
    public androidx.appcompat.view.menu.ListMenuPresenter menuHolder;

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu)
    {
        // Returning false reports that this callback did not handle the submenu.
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        androidx.appcompat.view.menu.ListMenuPresenter holder = menuHolder;
        // Create the item adapter lazily (getAdapter creates it on first use)
        // which is the adapter position of the tapped row.
        MenuItemImpl item = (MenuItemImpl) holder.getAdapter().getItem(which);
        menuPresenter.performItemAction(item, 0);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing)
    {
        // A submenu closing on its own leaves the dialog open; the dialog goes only when every
        // menu is closing or this root menu itself closes.
        if (allMenusAreClosing || menuBuilder == menuPresenter)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        // Passing true reports that all menus are closing.
        menuHolder.onCloseMenu(menuPresenter, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent)
    {
        MenuBuilder menuBuilder = menuPresenter;
        // 82 is KEYCODE_MENU and 4 is KEYCODE_BACK; action 0 is ACTION_DOWN and 1 is ACTION_UP.
        if (i == 82 || i == 4)
        {
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0)
            {
                Window window = dialog.getWindow();
                if (window != null)
                {
                    View decorView = window.getDecorView();
                    if (decorView != null)
                    {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null)
                        {
                            // Tracking the first down lets the matching up be recognised below; a
                            // repeated down, or one with no dispatcher state, falls through to
                            // performShortcut.
                            dispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            }
            else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled())
            {
                Window window = dialog.getWindow();
                if (window != null)
                {
                    View decorView = window.getDecorView();
                    if (decorView != null)
                    {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null && dispatcherState.isTracking(keyEvent))
                        {
                            // Only an up whose down was tracked closes the menu and dialog, so a
                            // release whose press began elsewhere is not consumed here.
                            menuBuilder.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }

        // Any other key, or a menu or back event not handled above, is offered to the menu as a
        // shortcut.
        return menuBuilder.performShortcut(i, keyEvent, 0);
    }
}
