/*
 * Runs one of three actions on an albums activity, chosen by the selector fixed at construction.
 * Every branch touches the activity's views or ad display. The scan-completed listener posts
 * selector 2 through runOnUiThread.
 */
package com.ralvovo.imagephotogallery;

import android.net.Uri;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;

public final class AlbumsActivityTask implements Runnable {

    public final int selector;
    public final Albums_Activity_Pho albumsActivity;

    public AlbumsActivityTask(Albums_Activity_Pho albums_Activity, int i) {
        this.selector = i;
        this.albumsActivity = albums_Activity;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                Uri uri = Albums_Activity_Pho.pendingUri;
                // If the menu has no premium item, nothing changes. Otherwise the item is hidden
                // once a purchase is recorded and shown when none is.
                MenuItem findItem = this.albumsActivity.navView.getMenu().findItem(R.id.m_premium);
                if (findItem != null) {
                    if (NetworkUtils.isPurchased(this.albumsActivity)) {
                        findItem.setVisible(false);
                        return;
                    } else {
                        findItem.setVisible(true);
                        return;
                    }
                }
                return;
            case 1:
                Uri uri2 = Albums_Activity_Pho.pendingUri;
                (Albums_Activity_Pho.drawerLayout = (DrawerLayout) this.albumsActivity.findViewById(R.id.drawer_layout)).closeDrawers();
                return;
            default:
                // Every selector other than 0 and 1 shows an ad.
                Uri uri3 = Albums_Activity_Pho.pendingUri;
                this.albumsActivity.showAd();
                return;
        }
    }
}
