/*
 * One click listener class serves four cases, picked by the id given at construction. Id 0
 * forwards the clicked view to ConfigManager_Gallery.onUpdateClick. Ids 1 and 2 dismiss the static
 * dialogs held by PhotoDetailAlbumActivity and Pho_Gall_ACT_Img_Pager, and any other id dismisses
 * RatingState.rateDialog.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;

public final class ClickHandler implements View.OnClickListener {

    public final int id;

    public ClickHandler(int i) {
        this.id = i;
    }

    @Override
    public final void onClick(View v) {

        // Each dialog is read from its static field at click time, so it must be set before the
        // click or a NullPointerException follows.
        switch (this.id) {

            case 0: {
                ConfigManager_Gallery.onUpdateClick(v);
                return;
            }

            case 1: {
                PhotoDetailAlbumActivity.pendingDialog.dismiss();
                return;
            }

            case 2: {
                Pho_Gall_ACT_Img_Pager.rateDialog.dismiss();
                return;
            }

            default: {
                RatingState.rateDialog.dismiss();
                return;
            }
        }
    }
}
