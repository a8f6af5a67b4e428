package com.ralvovo.imagephotogallery;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/**
 * Maps a Facebook native ad for mediation; mediationCallback receives the video events.
 */
public final class FacebookNativeMapper {
    public MediationNativeAdCallback mediationCallback;
}
