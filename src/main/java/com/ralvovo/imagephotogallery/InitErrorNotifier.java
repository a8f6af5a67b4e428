/*
 * Runnable that, when run, turns the stored throwable into an error init result and hands it to
 * the stored ads SDK init listener's onInitialized.
 */
package com.ralvovo.imagephotogallery;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class InitErrorNotifier implements Runnable {
    public final AudienceNetworkAds.InitListener listener;
    public final Throwable throwable;

    public InitErrorNotifier(AudienceNetworkAds.InitListener initListener, Throwable th) {
        this.listener = initListener;
        this.throwable = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.onInitialized(DynamicLoaderFactory.createErrorInitResult(this.throwable));
    }
}
