package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Gets enter and exit callbacks for a menu item within its menu.
 */
public interface DrawListener {
    void onEnter(MenuBuilder anchor, MenuItem2 provider2);

    void onExit(MenuBuilder anchor, MenuItem2 provider2);
}
