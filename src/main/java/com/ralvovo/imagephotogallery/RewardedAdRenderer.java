package com.ralvovo.imagephotogallery;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

/**
 * Plain stand-in of the Audience Network mediation adapter's rewarded ad (no ad service runs
 * here): it keeps the load callback and reports the rewarded experience type, which
 * RewardedInterstitialAdRenderer replaces.
 */
public class RewardedAdRenderer {
    public final MediationAdLoadCallback loadCallback;

    public RewardedAdRenderer(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, TypefaceEventHandler typefaceEventHandler) {
        loadCallback = mediationAdLoadCallback;
    }

    public AdExperienceType getAdExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED;
    }
}
