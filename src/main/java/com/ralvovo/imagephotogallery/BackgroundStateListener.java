/*
 * On a background-state change, walks a snapshot of every registered AppOptions while holding
 * AppOptions.LOCK. For each one with resource management enabled, it visits every listener, and
 * when z is false it registers a heartbeat on that listener's app.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference sharedReference = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        synchronized (AppOptions.LOCK) {
            // Copying the values gives the loop a fixed list to iterate.
            for (AppOptions appOptions : new ArrayList<>(AppOptions.INSTANCES.values())) {
                if (appOptions.resourceManagementEnabled.get()) {
                    for (AppBackgroundListener listener : (CopyOnWriteArrayList<AppBackgroundListener>) appOptions.backgroundStateListeners) {

                        AppOptions appOptions2 = listener.app;

                        if (!z) {
                            ((RemoteMessaging) appOptions2.heartBeatController.get()).registerHeartBeat();
                        }

                    }
                }
            }
        }
    }
}
