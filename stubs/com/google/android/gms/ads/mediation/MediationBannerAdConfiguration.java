// Stand-in for Google Mobile Ads' MediationBannerAdConfiguration; no field is read.
package com.google.android.gms.ads.mediation;

public class MediationBannerAdConfiguration {
}
