// Stand-in for Google Mobile Ads' MediationRewardedAdConfiguration; no field is read.
package com.google.android.gms.ads.mediation;

public class MediationRewardedAdConfiguration {
}
