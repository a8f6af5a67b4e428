// Stand-in for Google Mobile Ads' AdListener: callbacks of a banner or native load; all do nothing.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zza;

public abstract class AdListener implements zza {
    @Override
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
