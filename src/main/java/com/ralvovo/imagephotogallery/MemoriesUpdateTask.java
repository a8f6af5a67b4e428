/*
 * Runnable that performs one of two UI actions on a MemoriesActivity, chosen by index. With 0 it
 * shows the premium menu item only when NetworkUtils reports no purchase, and does nothing if the
 * item is missing. Any other index closes the drawers.
 */
package com.ralvovo.imagephotogallery;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;

public final class MemoriesUpdateTask implements Runnable {
    public final int index;
    public final MemoriesActivity owner;

    public MemoriesUpdateTask(MemoriesActivity memoriesActivity, int i) {
        this.index = i;
        this.owner = memoriesActivity;
    }

    @Override
    public final void run() {
        MemoriesActivity activity = this.owner;
        switch (this.index) {
            case 0: {
                DrawerLayout drawer = MemoriesActivity.drawerLayout;
                // The premium entry is only shown to users who have not bought premium yet
                MenuItem item = activity.navView.getMenu().findItem(R.id.m_premium);
                if (item != null) {
                    if (NetworkUtils.isPurchased(activity)) {
                        item.setVisible(false);
                    } else {
                        item.setVisible(true);
                    }
                }
                return;
            }
            default: {
                // Looks the drawer up again from this activity and stores it in the shared static
                // field before closing, so other code reading the field gets this activity's
                // drawer.
                DrawerLayout drawer = MemoriesActivity.drawerLayout;
                (MemoriesActivity.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
                return;
            }
        }
    }
}
