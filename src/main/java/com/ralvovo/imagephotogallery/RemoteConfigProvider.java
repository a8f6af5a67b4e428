/*
 * Builds the RemoteConfigHelper on first request and returns that same instance on later calls.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;

/**
 * Holds the app's one remote config instance.
 */
public class RemoteConfigProvider {
    private final Context context;
    private RemoteConfigHelper defaultConfig;

    public RemoteConfigProvider(Context context) {
        this.context = context;
    }

    /**
     * Being synchronized keeps two threads from both seeing null and each building a helper with
     * its own executor.
     */
    public synchronized RemoteConfigHelper getDefaultConfig() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfigHelper(context);
        }
        return defaultConfig;
    }
}
