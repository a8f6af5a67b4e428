/*
 * Relays banner ad lifecycle callbacks from the ad SDK to a mediation banner listener, adding the
 * adapter it was built with to each call. One object serves as both the ad listener and the app
 * event listener. Load, failure, click, open, close and app events therefore all reach the same
 * listener.
 */
package com.ralvovo.imagephotogallery;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class AdEventForwarder extends AdListener implements AppEventListener, zza {
    /**
     * Passed as the first argument on every forwarded call, so the listener can tell which adapter
     * raised the event.
     */
    public final AbstractAdViewAdapter adapter;
    public final MediationBannerListener listener;

    public AdEventForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationBannerListener mediationBannerListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationBannerListener;
    }

    public final void onAdClicked() {
        this.listener.onAdClicked(this.adapter);
    }

    public final void onAdClosed() {
        this.listener.onAdClosed(this.adapter);
    }

    public final void onAdFailedToLoad(LoadAdError  loadAdError) {
        this.listener.onAdFailedToLoad(this.adapter, loadAdError);
    }

    public final void onAdLoaded() {
        this.listener.onAdLoaded(this.adapter);
    }

    public final void onAdOpened() {
        this.listener.onAdOpened(this.adapter);
    }

    public final void onAppEvent(String str, String str2) {
        // App events carry a name and a data string; both go to the listener's zza method together
        // with the adapter.
        this.listener.zza(this.adapter, str, str2);
    }
}
