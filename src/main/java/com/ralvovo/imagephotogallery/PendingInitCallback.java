package com.ralvovo.imagephotogallery;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

/**
 * One callback waiting in AdInitializationListener for the Audience Network start to finish.
 */
public final class PendingInitCallback {
    public final InitializationCompleteCallback listener;

    public PendingInitCallback(InitializationCompleteCallback listener) {
        this.listener = listener;
    }
}
