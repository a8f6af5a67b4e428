package com.ralvovo.imagephotogallery;

import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;

/**
 * Click on a house-app card of the language screen: every kind opens the app link of entry index
 * in ConfigManager_Gallery.allapp_list_gallery. The kind only tells the clicked view apart (0-3
 * the big card, 4-5 the small one).
 */
public final class AdClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int index;
    public final int kind;

    public AdClickListener(BaseActivity activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Language_Activity_Pho.openUrl(activity, ConfigManager_Gallery.allapp_list_gallery.get(index).getAppLink());
    }
}
