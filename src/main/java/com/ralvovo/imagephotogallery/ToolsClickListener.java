/*
 * Turns a tap on one of the photo grid's tool tiles into a screen launch, using the holder's
 * adapter context as the starting activity. The tile index fixed at construction picks the branch.
 * The favorites and trash branches also overwrite the shared Albums_Activity_Pho.currentSource
 * before opening their album.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Favorite;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Trash_Activity_Pho;
import com.ralvovo.imagephotogallery.Private_Gallery.EnterPassword_Activty;
import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;
import com.ralvovo.imagephotogallery.clean.CleanActivity;

/**
 * The tool tiles at the top of the photo grid, chosen by tile: 0 cleaner, 1 private folder (lock
 * setup first while no reset answer is stored, else the password screen), 2 favorites, 3 trash bin.
 */
public final class ToolsClickListener implements View.OnClickListener {
    public final ToolsViewHolder holder;
    public final int tile;

    public ToolsClickListener(ToolsViewHolder holder, int tile) {
        this.holder = holder;
        this.tile = tile;
    }

    @Override
    public final void onClick(View view) {
        // The cast throws if the adapter was built with a context that is not an Activity.
        Activity activity = (Activity) this.holder.adapter.context;
        switch (this.tile) {
            case 0:
                activity.startActivity(new Intent(activity, CleanActivity.class));
                return;
            case 1:
                // A missing reset answer (null) counts as no lock set up yet; any stored answer
                // sends the user to the password screen instead.
                if (((SharedPreferences) PrefsProvider.forContext(activity).preferences).getString("reset_ans", null) == null) {
                    activity.startActivity(new Intent(activity, SetLockScreen_Activty.class));
                } else {
                    activity.startActivity(new Intent(activity, EnterPassword_Activty.class));
                }
                return;
            case 2: {
                // This check runs before currentSource is overwritten, so the flag records that
                // favorites was opened from the all-pictures view; it is only ever set here, never
                // cleared.
                if (Albums_Activity_Pho.currentSource.equals("AllPicture")) {
                    All_Main_Activity.fromAllPictures = true;
                }
                Albums_Activity_Pho.currentSource = "Favorite";
                // The favorites album is built on the spot with a fixed id, set type 3 and the
                // localized favorites name.
                ParcelableItemList album = new ParcelableItemList();
                album.id = "favoriteID";
                album.setType = 3;
                album.name = activity.getString(R.string.photo_gel_fg_fav);
                Pho_Gall_ACT_Favorite.launch(activity, view, album);
                return;
            }
            // Any tile value outside 0 to 2, not only 3, lands here and opens the trash; the cast
            // assumes the activity is a BaseActivity2.
            default:
                Albums_Activity_Pho.currentSource = "Trash";
                Trash_Activity_Pho.openTrashAlbum((BaseActivity2) activity, view);
        }
    }
}
