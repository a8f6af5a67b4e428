/*
 * Bridges a Facebook Audience Network banner into Google mobile ads mediation by forwarding
 * Facebook listener events to the mediation callbacks. A successful load passes this object to the
 * load callback and keeps the banner callback that comes back. Later click and impression events
 * go through that callback, and events that arrive before it exists are dropped. Load errors are
 * converted to a Google AdError and reported as a failure.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class FacebookBannerAd implements MediationBannerAd, AdListener {

    public final MediationAdLoadCallback loadCallback;
    public FrameLayout container;
    public MediationBannerAdCallback adCallback;
    public AdView adView;

    public FacebookBannerAd(MediationBannerAdConfiguration mediationAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, TypefaceEventHandler TypefaceEventHandler) {
        loadCallback = mediationAdLoadCallback;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The callback returned here is the only route that click and impression reports take.
        adCallback = (MediationBannerAdCallback) loadCallback.onSuccess(this);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Converts the Facebook error into the AdError form that the mediation load callback
        // expects.
        com.google.android.gms.ads.AdError adError = FacebookMediationAdapter.getAdError(error);
        adError.getMessage();
        loadCallback.onFailure(adError);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // This stays null until onAdLoaded runs, so an earlier click reports nothing.
        if (adCallback != null) {
            adCallback.reportAdClicked();
            // A click is reported as a click, then an open, then leaving the application, in that
            // order.
            adCallback.onAdOpened();
            adCallback.onAdLeftApplication();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        if (adCallback != null) {
            adCallback.reportAdImpression();
        }
    }


    @Override
    public View getView() {
        return container;
    }
}
