/*
 * Writes two remote config fetch settings into the store's preferences when called, and returns
 * null as a Callable of Void.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.Callable;

/**
 * Stores remote config settings: the fetch timeout (always 60 seconds) and the minimum fetch
 * interval.
 */
public final class SettingsCallable implements Callable<Void> {
    public final int kind;
    public final RemoteConfigHelper configHelper;
    public final ConfigSettingsBuilder settings;

    public SettingsCallable(int kind, RemoteConfigHelper configHelper, ConfigSettingsBuilder settings) {
        this.kind = kind;
        this.configHelper = configHelper;
        this.settings = settings;
    }

    @Override
    public Void call() {
        RemoteConfigStore store = configHelper.store;
        // Holding store.lock keeps the two values in one edit relative to other code that locks
        // the same object; commit writes synchronously before the lock is released.
        synchronized (store.lock) {
            store.prefs.edit().putLong("fetch_timeout_in_seconds", 60L)
                    .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds).commit();
        }
        return null;
    }
}
