/*
 * Receives the Audience Network initialization result and passes it on to every callback queued in
 * pendingListeners. It clears initInProgress, records success in hasSucceeded, and tells each
 * queued callback of success or failure. On failure the result's message is wrapped in an AdError
 * with code 104 and the mediation domain, and only that error's message reaches the callback.
 */
package com.ralvovo.imagephotogallery;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;

public final class AdInitializationListener implements AudienceNetworkAds.InitListener {

    public static AdInitializationListener instance;
    public boolean initInProgress = false;
    public boolean hasSucceeded = false;
    public final ArrayList<PendingInitCallback> pendingListeners = new ArrayList<>();


    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        initInProgress = false;
        hasSucceeded = result.isSuccess();

        for (PendingInitCallback pending : pendingListeners) {
            if (result.isSuccess()) {
                pending.listener.onInitializationSucceeded();
            } else {
                final AdError error =
                        new AdError(
                                104,
                                result.getMessage(),
                                "com.google.ads.mediation.facebook");
                pending.listener.onInitializationFailed(error.getMessage());
            }
        }
        // Emptying the queue means a callback added after this point is not told about this result
        // by this call.
        pendingListeners.clear();
    }
}
