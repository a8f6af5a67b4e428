/*
 * Handles a loaded native ad for the language screen. It stores the ad and sets the isloaded flags
 * in static fields of Glob_Gallery. When both native frames of Language_Activity_Pho exist, it
 * shows the ad in the big frame if Glob_Gallery.language_native_bignative_show equals "yes", and
 * in the small frame otherwise.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final BaseActivity activity;

    public NativeAdLoadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd unifiedNativeAds) {
        // The paid-event listener is attached before the ad is stored or shown.
        unifiedNativeAds.setOnPaidEventListener(new TypedFunctionAdapter(16));
        Glob_Gallery.isloaded_laung_ad = true;
        boolean splashFirstLaunch = Splash_Activity_Pho.splashFirstLaunch;
        Glob_Gallery.isloaded = true;
        Glob_Gallery.unifiedNativeAds = unifiedNativeAds;

        // If either frame is null, the ad is only stored and nothing is shown.
        if (Language_Activity_Pho.bigNativeFrame != null && Language_Activity_Pho.smallNativeFrame != null) {
            // When the loading activity is gone, show the ad on the language screen instead
            if (activity.isFinishing()) {
                Activity activity1 = Language_Activity_Pho.instance;
                // If the language screen instance is null or also finishing, control falls through
                // and shows the ad with the original activity.
                if (activity1 != null && !activity1.isFinishing()) {
                    if (Glob_Gallery.language_native_bignative_show.equals("yes")) {
                        Language_Activity_Pho.showNativeAd(Language_Activity_Pho.instance, Language_Activity_Pho.bigNativeFrame);
                    } else {
                        Language_Activity_Pho.showNativeAd(Language_Activity_Pho.instance, Language_Activity_Pho.smallNativeFrame);
                    }
                    return;
                }
            }

            // Reached when the loading activity is still running, or when no live language screen
            // was found above.
            if (Glob_Gallery.language_native_bignative_show.equals("yes")) {
                Language_Activity_Pho.showNativeAd(activity, Language_Activity_Pho.bigNativeFrame);
            } else {
                Language_Activity_Pho.showNativeAd(activity, Language_Activity_Pho.smallNativeFrame);
            }
        }
    }
}
