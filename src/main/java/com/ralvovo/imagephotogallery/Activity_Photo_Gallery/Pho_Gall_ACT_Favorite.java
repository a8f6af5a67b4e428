/*
 * Shows the favourites album on top of the full album screen, and drops items whose star changes
 * arrive while it is in the background. eventStarChanged collects these changes in a pending list,
 * and onResume removes them from the adapter in one batch, switching to the empty state if none
 * are left. launch applies the theme and opens the screen with the album and the tapped view's
 * screen position as extras. A back press logs analytics and resets the shared reload flag and
 * source.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.GalleryItemSet;
import com.ralvovo.imagephotogallery.MediaDatabase;
import com.ralvovo.imagephotogallery.ParcelableItemList;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.StarChangedEvent;
import com.ralvovo.imagephotogallery.ThemePrefs;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Pho_Gall_ACT_Favorite extends Pho_Gall_ACT_Detail_Alb_Full {
    /**
     * Pending items: those the database reports as not favourite when their event arrives. A star
     * event and then a second event for the same item first adds it and then removes it, leaving
     * nothing to remove.
     */
    public final ArrayList favoriteItems = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Star changes made in the pager reach eventStarChanged while this screen is behind it:
        // All_Main_Activity is on the EventBus from setupViews to onDestroy.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Photo_Gall_Gallery_App.analytics = instance;
        if (instance != null) {
            AnalyticsLogger.logEvent(instance, "Favorite_ACT_onCreate");
        }

    }

    public static Pho_Gall_ACT_Favorite instance2;

    public static void launch(Activity launchingActivity, View start, ParcelableItemList album) {
        ThemePrefs.init(launchingActivity);
        SharedPreferences preferences = ThemePrefs.preferences;
        if (preferences != null) {
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode = preferences.getInt("Theme_80", 2));
        }
        instance2 = new Pho_Gall_ACT_Favorite();
        Intent intent = new Intent(launchingActivity, Pho_Gall_ACT_Favorite.class);
        intent.putExtra("extra_album", album);
        // The tapped view's screen position is sent as transition extras; a view at (120, 640)
        // sends x 120 and y 640.
        int[] location = new int[2];
        start.getLocationOnScreen(location);
        intent.putExtra("extra_transition_x", location[0]);
        intent.putExtra("extra_transition_y", location[1]);
        launchingActivity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventStarChanged(StarChangedEvent event) {
        GalleryItemSet item = event.item;
        final boolean isFavorite = MediaDatabase.sInstance.isFavorite(item.id);
        if (isFavorite) {
            favoriteItems.remove(item);
        } else {
            favoriteItems.add(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Pending items are removed only on resume, and the list is cleared so they are not
        // removed twice.
        if (favoriteItems.size() > 0) {
            adapter.removeItems(favoriteItems);
            favoriteItems.clear();
            if (adapter == null || adapter.getItemCount() != 0) {
                return;
            }
            // An emptied adapter gets an empty list and the empty-state view.
            updateListState(new ArrayList());
            showEmptyState();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
        if (firebaseAnalytics != null) {
            AnalyticsLogger.logEvent(firebaseAnalytics, "Favorite_ACT_onBackPressed");
        }
        // After a back press that needed a reload, the flag is cleared and the albums screen's
        // source is reset to "AllPicture".
        if (All_Main_Activity.shouldReloadData) {
            All_Main_Activity.shouldReloadData = false;
            Albums_Activity_Pho.currentSource = "AllPicture";
        }
    }
}
