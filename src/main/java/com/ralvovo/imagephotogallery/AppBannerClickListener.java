package com.ralvovo.imagephotogallery;

import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;

/**
 * The WhatsApp screen's in-house app banner: the banner (kind 0) and its install button (any
 * other kind) both open the link of entry index in ConfigManager_Gallery.allapp_list_gallery.
 */
public final class AppBannerClickListener implements View.OnClickListener {
    public final Photo_Gall_Whatsapp_ACT activity;
    public final int index;
    public final int kind;

    public AppBannerClickListener(Photo_Gall_Whatsapp_ACT activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        boolean firstLaunch = Splash_Activity_Pho.splashFirstLaunch;
        this.activity.openUrl(this.activity, ConfigManager_Gallery.allapp_list_gallery.get(this.index).getAppLink());
    }
}
