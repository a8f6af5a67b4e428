package com.ralvovo.imagephotogallery;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer callbacks, as DrawerLayout delivers them.
 */
public interface DrawerEventListener extends DrawerLayout.DrawerListener {
}
