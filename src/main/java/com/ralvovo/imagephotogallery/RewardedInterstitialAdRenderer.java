/*
 * Renderer variant that keeps all of RewardedAdRenderer's configuration, callback and handler
 * wiring. It differs only in reporting the rewarded-interstitial experience type.
 */
package com.ralvovo.imagephotogallery;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public final class RewardedInterstitialAdRenderer extends RewardedAdRenderer {
    @Override
    public final AdExperienceType getAdExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }

    /**
     * The three arguments go straight to the parent constructor, and this class adds no state of
     * its own.
     */
    public RewardedInterstitialAdRenderer(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, TypefaceEventHandler typefaceEventHandler) {
        super(mediationRewardedAdConfiguration, mediationAdLoadCallback, typefaceEventHandler);
    }
}
