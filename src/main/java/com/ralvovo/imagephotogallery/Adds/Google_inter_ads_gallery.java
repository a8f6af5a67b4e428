/*
 * Keeps at most one preloaded interstitial in mInterstitialAd_gallery. GoogleIntrestial_gallery
 * fills it, and googleinter_show_gallery takes it out before showing it. Both the dismiss and the
 * failed-show callbacks start the next load, so the slot refills after each show. The show count
 * and last show time are static, so the limits hold across every screen of the process. The caller
 * must load first; showing with an empty slot simply returns.
 */
package com.ralvovo.imagephotogallery.Adds;

import android.app.Activity;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;

/**
 * The interstitial ad: loaded once ahead of time with the remote-config unit id, shown when a
 * screen is left, at most ginter_max_inter_ads_show_gallery times per process and no sooner than
 * ginter_gapbetweentwointer_gallery seconds after the last one. After it closes the next is loaded.
 */
public class Google_inter_ads_gallery {

    /** Remote-config limits; ginter_CountDownTimer_gallery and firsttime_gallery are kept for the screens. */
    public static int ginter_max_inter_ads_show_gallery = 3;
    /**
     * Seconds; googleinter_show_gallery multiplies it by 1000L to compare with millisecond times.
     */
    public static int ginter_gapbetweentwointer_gallery = 30;
    public static int ginter_CountDownTimer_gallery = 3;
    public static boolean firsttime_gallery = true;

    /**
     * Null means no ad is ready, either never loaded, failed, or handed to a show.
     */
    public static InterstitialAd mInterstitialAd_gallery;
    public static boolean isLoading_inter_gallery;
    public static int shownCount_gallery;
    public static long lastShownTime_gallery;

    public static void GoogleIntrestial_gallery(final Activity activity) {
        // Skips loading when the unit id has not arrived from config, a load is already running,
        // or an ad is already waiting, so there is never more than one request or ad at a time.
        if (Glob_Gallery.google_interstitial.isEmpty() || isLoading_inter_gallery || mInterstitialAd_gallery != null) {
            return;
        }
        isLoading_inter_gallery = true;
        Bundle extras = new Bundle();
        // Passes the configured content rating to AdMob as a network extra; it is "" until remote
        // config sets it.
        extras.putString("maxAdContentRating", Glob_Gallery.max_ad_content_rating);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        InterstitialAd.load(activity, Glob_Gallery.google_interstitial, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                isLoading_inter_gallery = false;
                mInterstitialAd_gallery = interstitialAd;
                // Each paid impression goes to TaichiManager in micros, which adds it to the
                // running revenue total.
                interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        TaichiManager.trackAdRevenueMicros(adValue.getValueMicros(), adValue.getCurrencyCode());
                    }
                });
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "Inter_onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoading_inter_gallery = false;
                mInterstitialAd_gallery = null;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "Inter_onAdFailedToLoad");
            }
        });
    }

    /** Shows the loaded ad if the limits allow it; eventName is logged when it shows. */
    public static void googleinter_show_gallery(final Activity activity, String eventName) {
        long now = System.currentTimeMillis();
        // lastShownTime_gallery 0 means nothing shown yet, so the first show skips the gap check.
        // With a 30 s gap and a show 20000 ms ago, 20000 < 30000 blocks it.
        if (mInterstitialAd_gallery == null || activity.isFinishing()
                || shownCount_gallery >= ginter_max_inter_ads_show_gallery
                || (lastShownTime_gallery != 0 && now - lastShownTime_gallery < ginter_gapbetweentwointer_gallery * 1000L)) {
            return;
        }
        InterstitialAd ad = mInterstitialAd_gallery;
        // Emptying the slot before show lets the reload in the callbacks pass the null-ad guard
        // and makes a second call during display return early.
        mInterstitialAd_gallery = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                GoogleIntrestial_gallery(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                GoogleIntrestial_gallery(activity);
            }
        });
        // Count and time are updated before show, so a show that then fails still uses up one of
        // the allowed shows and restarts the gap.
        shownCount_gallery++;
        lastShownTime_gallery = now;
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, eventName);
        ad.show(activity);
    }
}
