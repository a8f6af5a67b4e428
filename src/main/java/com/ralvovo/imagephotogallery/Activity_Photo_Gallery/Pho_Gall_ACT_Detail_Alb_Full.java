/*
 * Opens one album full screen as a subclass of All_Main_Activity. launchWithTransition applies the
 * saved theme, then starts the screen with the album and the tapped view's on-screen position. In
 * the foreground, a content change schedules a refresh at once.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.ChangedIdsEvent;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.ParcelableItemList;
import com.ralvovo.imagephotogallery.ThemePrefs;

public class Pho_Gall_ACT_Detail_Alb_Full extends All_Main_Activity {

    public static boolean transitionEnabled;

    public static void launchWithTransition(Activity activity, View view, ParcelableItemList album) {
        ThemePrefs.init(activity);
        if (ThemePrefs.preferences != null) {
            ThemePrefs.themeMode = ThemePrefs.preferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode);
        }
        Intent intent = new Intent(activity, Pho_Gall_ACT_Detail_Alb_Full.class);
        intent.putExtra("extra_album", album);
        // getLocationOnScreen fills index 0 with x and index 1 with y in pixels, and they are sent
        // as the transition extras.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        intent.putExtra("extra_transition_x", location[0]);
        intent.putExtra("extra_transition_y", location[1]);
        activity.startActivity(intent);

    }

    @Override
    public void event_content_resolver_changed(ChangedIdsEvent event) {
        // While paused, a change only sets pendingRefresh instead of reloading the album at once.
        if (inBackground) {
            pendingRefresh = true;
        } else {
            scheduleRefresh();
        }
    }
}
