// Stand-in for Google Mobile Ads' internal click listener (client.zza).
package com.google.android.gms.ads.internal.client;

public interface zza {
    void onAdClicked();
}
