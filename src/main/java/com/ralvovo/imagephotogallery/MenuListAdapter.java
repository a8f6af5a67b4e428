package com.ralvovo.imagephotogallery;

import android.view.LayoutInflater;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * appcompat's MenuAdapter with the menu it lists open to the popups that unwrap it.
 */
public class MenuListAdapter extends MenuAdapter {
    public final MenuBuilder menu;

    public MenuListAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        super(menu, inflater, overflowOnly, itemLayoutRes);
        this.menu = menu;
    }
}
