package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.os.IBinder;

import androidx.activity.ComponentActivity;

import java.util.Collections;

/**
 * Plain stand-in of window's sidecar adapter so the code compiles: the device vendor's sidecar
 * library is not present, so every window reports no display features. Once a window has its
 * token, the activity's configuration changes push a fresh layout to the tracker.
 */
public final class ConfigHost {
    public WindowLayoutTracker tracker;

    public DisplayFeatureList getWindowLayout(Activity activity) {
        return new DisplayFeatureList(Collections.emptyList());
    }

    public void onWindowToken(IBinder token, Activity activity) {
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).addOnConfigurationChangedListener(new ConfigChangeListener(this, activity));
        }
        if (this.tracker != null) {
            this.tracker.updateLayout(activity, getWindowLayout(activity));
        }
    }
}
