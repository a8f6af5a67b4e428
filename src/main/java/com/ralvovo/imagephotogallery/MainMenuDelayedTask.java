package com.ralvovo.imagephotogallery;

import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;

/**
 * Follow-up of a drawer item on the main screens, posted with a short delay. Kind 1 (remove ads)
 * shows the paywall when online and the no-network toast otherwise; every other kind closes the
 * drawer.
 */
public final class MainMenuDelayedTask implements Runnable {
    public final PhotoDetailAlbumActivity activity;
    public final int kind;

    public MainMenuDelayedTask(PhotoDetailAlbumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                if (Glob_Gallery.isConnected(this.activity)) {
                    this.activity.adHelper.showPaywall(true);
                    return;
                }
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                return;
            default:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.closeDrawers();
                return;
        }
    }
}
