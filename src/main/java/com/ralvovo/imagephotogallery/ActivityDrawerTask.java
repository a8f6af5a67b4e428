/*
 * Runnable that acts on a drawer choice in PhotoDetailAlbumActivity, according to a mode fixed at
 * construction. Mode 1 shows the paywall when Glob_Gallery reports a connection, logging an
 * analytics event first if the app-level analytics instance exists, and otherwise shows a short
 * no-network toast. Modes 0, 2, 3 and any other value look up the drawer layout, store it in the
 * activity's static drawerLayout field and close all its drawers.
 */
package com.ralvovo.imagephotogallery;

import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;

public final class ActivityDrawerTask implements Runnable
{public final int mode;
    public final PhotoDetailAlbumActivity activity;

    public ActivityDrawerTask(PhotoDetailAlbumActivity activity,
                              int mode)
    {this.mode=mode;
        this.activity=activity;}

    @Override
    public final void run()
    {
        PhotoDetailAlbumActivity ctx = this.activity;

        switch (mode)
        {
            case 3:
            case 2:
                // The view is looked up again on each run and written to the static field, so code
                // that reads PhotoDetailAlbumActivity.drawerLayout afterwards sees the layout of
                // the activity this task was built with.
                PhotoDetailAlbumActivity.drawerLayout = ctx.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.closeDrawers();
                return;

            case 1:
                if (Glob_Gallery.isConnected(ctx))
                {
                    boolean first = Splash_Activity_Pho.splashFirstLaunch;
                    FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
                    // When the analytics instance is null, the paywall still shows but no event is
                    // logged.
                    if (firebaseAnalytics != null)
                    {
                        AnalyticsLogger.logEvent(firebaseAnalytics,"PaywallShow_drawer_All_Main_Act");
                    }
                    ctx.adHelper.showPaywall(true);
                } else
                {
                    String msg = ctx.getResources().getString(R.string.no_network);
                    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
                }
                return;

            case 0:
            default:
                PhotoDetailAlbumActivity.drawerLayout = ctx.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.closeDrawers();
        }
    }
}
