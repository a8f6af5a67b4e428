package com.ralvovo.imagephotogallery;

import com.google.android.gms.ads.MobileAds;

/**
 * Start-up work of the app class. Kind 0 runs on the main thread after onCreate and publishes the
 * stored purchase flag, so observers have a value before RevenueCat answers; kind 1 runs on its
 * own thread and starts the ads SDK.
 */
public final class StartupTask implements Runnable {
    public final Photo_Gall_Gallery_App app;
    public final int kind;

    public StartupTask(Photo_Gall_Gallery_App app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (app.purchaseLiveData.getValue() == null) {
                app.purchaseLiveData.setValue(NetworkUtils.isPurchased(app));
            }
        } else {
            MobileAds.initialize(app, status -> { });
        }
    }
}
