/*
 * Runnable that finds the drawer_layout view in the host listener's activity, stores it in the
 * static MemoriesActivity.drawerLayout and closes its drawers. Both switch branches run identical
 * code.
 */
package com.ralvovo.imagephotogallery;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;

public final class DrawerSetupRunnable implements java.lang.Runnable {

    /**
     * Chooses the switch branch, but 0 and every other value currently behave the same.
     */
    public final int mode;
    
    public final MemoriesMenuClickListener host;
    
    public DrawerSetupRunnable(MemoriesMenuClickListener host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }
    
    @Override()
    public void run() {
        // Both modes look up the activity's drawer layout and store it on MemoriesActivity.
        switch (mode) {
            case 0:
                (MemoriesActivity.drawerLayout = (DrawerLayout) host.activity.findViewById(R.id.drawer_layout)).closeDrawers();
                return;
            default:
                (MemoriesActivity.drawerLayout = (DrawerLayout) host.activity.findViewById(R.id.drawer_layout)).closeDrawers();
                return;
        }
    }
}
