/*
 * Passes full-screen ad callbacks from the Google Mobile Ads SDK to a mediation interstitial
 * listener, naming the stored adapter as the source.
 */
package com.ralvovo.imagephotogallery;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialCallbackAdapter extends FullScreenContentCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public InterstitialCallbackAdapter(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // Dismissal of the full-screen content is reported as the ad closing.
        this.listener.onAdClosed(this.adapter);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        // Showing the full-screen content is reported as the ad opening.
        this.listener.onAdOpened(this.adapter);
    }
}
