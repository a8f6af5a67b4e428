/*
 * Hands control to the gallery interstitial-ad helper once ad initialization finishes, passing
 * along the photo detail album activity that was captured at construction.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Adds.Google_inter_ads_gallery;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final PhotoDetailAlbumActivity originalActivity;

    public AdsInitListener(PhotoDetailAlbumActivity activity) {
        this.originalActivity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        PhotoDetailAlbumActivity activity = this.originalActivity;

        Google_inter_ads_gallery.GoogleIntrestial_gallery(activity);

    }
}
