/*
 * Reacts to each configuration change of an activity by asking the host to recompute that
 * activity's window layout and passing the result to the host's tracker.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.res.Configuration;

public final class ConfigChangeListener implements androidx.core.util.Consumer {
    public final Activity activity;
    public final ConfigHost host;

    public ConfigChangeListener(ConfigHost configHost, Activity activity) {
        this.host = configHost;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Configuration configuration = (Configuration) obj;
        ConfigHost configHost = this.host;
        WindowLayoutTracker windowLayoutTracker = configHost.tracker;
        // With no tracker attached, the change is ignored; the tracker is read fresh from the host
        // on every call.
        if (windowLayoutTracker != null) {
            Activity activity = this.activity;
            windowLayoutTracker.updateLayout(activity, configHost.getWindowLayout(activity));
        }
    }
}
