/*
 * Trash view built on the full album detail screen. A static helper starts it with a synthetic
 * trash album, and the inherited setup is reused with trash-specific menus. When the screen is
 * destroyed, the cached list stored under the trash id is dropped.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.MediaListCache;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.BaseActivity2;
import com.ralvovo.imagephotogallery.GalleryItemSet;
import com.ralvovo.imagephotogallery.ParcelableItemList;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;

public class Trash_Activity_Pho extends Pho_Gall_ACT_Detail_Alb_Full {

    /**
     * Builds a synthetic album with id "trashID" and setType 6. The tapped view's on-screen position
     * goes to the new screen as extra_transition_x and extra_transition_y.
     */
    public static void openTrashAlbum(BaseActivity2 activity, View itemView) {
        GalleryItemSet parcelableAlbum = new ParcelableItemList();
        parcelableAlbum.id = "trashID";
        parcelableAlbum.setType = 6;
        parcelableAlbum.name = activity.getString(R.string.photo_gel_fg_trash);

        Intent intent = new Intent(activity, Trash_Activity_Pho.class);

        intent.putExtra("extra_album", parcelableAlbum);

        // getLocationOnScreen fills index 0 with x and index 1 with y, both in screen pixels.
        int[] coord = new int[2];
        itemView.getLocationOnScreen(coord);
        intent.putExtra("extra_transition_x", coord[0]);
        intent.putExtra("extra_transition_y", coord[1]);

        activity.startActivity(intent);
    }

    @Override
    public final void setupViews() {
        super.setupViews();

        // The menus inflated by the parent setup are cleared first, or inflateMenu would append
        // the trash items to them.
        toolbar.getMenu().clear();
        mainToolbar.getMenu().clear();

        toolbar.inflateMenu(R.menu.photo_fgam_detail_album_trash);
        mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album_trash);

        mainToolbar.setOnMenuItemClickListener(this);
        // The analytics instance is assigned here, so the log call in onBackPressed has one to
        // use.
        Photo_Gall_Gallery_App.analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "Trash_ACT_onBackPressed");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the cache entry keyed by the same "trashID" the synthetic album carries, so this
        // screen's list is not kept after it closes.
        MediaListCache.getInstance().remove("trashID");
    }


}
