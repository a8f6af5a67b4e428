/*
 * Handles clicks for StartActivity in one of two modes. Mode 0 plays a button animation on the
 * privacy layout and leaves the follow-up to an AnimationCallback. Any other mode moves on from
 * the start screen. If the language_screen_firsttime_fast flag is false, it opens the language
 * screen with English preset. Otherwise it opens the album detail screen with a built "all
 * pictures" album. Both routes finish StartActivity.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.StartActivity;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;

public final class StartButtonClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final int mode;

    public StartButtonClickListener(StartActivity startActivity, int i) {
        this.mode = i;
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        StartActivity startActivity = this.activity;
        switch (mode) {
            case 0:
                Animation loadAnimation = AnimationUtils.loadAnimation(startActivity.getApplicationContext(), R.anim.photo_anim_btn);
                startActivity.privacyClickLayout.startAnimation(loadAnimation);
                // AnimationCallback gets this listener with kind 3, so the work after the
                // animation is done there.
                loadAnimation.setAnimationListener(new AnimationCallback(this, 3));
                return;
            default:
                // When Glob_Gallery has no instance, the click does nothing.
                if (Glob_Gallery.getInstance() != null) {
                    // A false stored flag sends the user to language selection, after saving en as
                    // APP_LANGUAGE.
                    if (!Glob_Gallery.getInstance().GetBoolean(startActivity, "language_screen_firsttime_fast")) {
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) Photo_Gall_Gallery_App.preferenceStore.editor;
                        editor.putString("APP_LANGUAGE", "en");
                        // commit writes synchronously, so the value is saved before the language
                        // activity is launched.
                        editor.commit();
                        startActivity.startActivity(new Intent(startActivity, Language_Activity_Pho.class));
                        startActivity.finish();
                        return;
                    }
                    boolean z = Splash_Activity_Pho.splashFirstLaunch;
                    Intent intent = new Intent(startActivity, Pho_Gall_ACT_Detail_Alb_Full.class);
                    // The static currentSource is set to AllPicture before the detail screen
                    // starts.
                    Albums_Activity_Pho.currentSource = "AllPicture";
                    startActivity.getClass();
                    // The album is built here rather than loaded. It has the fixed id
                    // albumPictureID and the localized Photos__ title, and is sent as the
                    // extra_album extra.
                    AlbumInfo album = new ParcelableItemList();
                    album.id = "albumPictureID";
                    album.name = startActivity.getString(R.string.Photos__);
                    intent.putExtra("extra_album", album);
                    startActivity.startActivity(intent);
                    startActivity.finish();
                    return;
                }
                return;
        }
    }
}
