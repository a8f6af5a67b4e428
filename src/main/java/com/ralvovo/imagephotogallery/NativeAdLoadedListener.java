package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Adds.AdsLoaded_Gallery;

/**
 * Shows a loaded AdMob native ad: on the main screen's exit dialog (the large layout, in its ad
 * container, with the shimmer stopped), or in the container given with a screen (the small banner
 * layout). Nothing is shown once the screen is finishing.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout container;

    public NativeAdLoadedListener(All_Main_Activity activity) {
        this.activity = activity;
        this.container = null;
    }

    public NativeAdLoadedListener(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Activity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        FrameLayout target;
        NativeAdView adView;
        if (this.container == null) {
            All_Main_Activity main = (All_Main_Activity) activity;
            main.shimmerLayout.hideShimmer();
            target = main.adContainer;
            adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
        } else {
            target = this.container;
            adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.small_google_native_banner, null);
        }
        AdsLoaded_Gallery.populateAppInstallAdView(nativeAd, adView);
        target.removeAllViews();
        target.addView(adView);
    }
}
