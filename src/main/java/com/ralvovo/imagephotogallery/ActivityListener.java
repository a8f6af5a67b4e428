package com.ralvovo.imagephotogallery;

import android.app.Activity;

import androidx.core.util.Consumer;

/**
 * A window layout change callback registered for one activity, with the last layout it was sent.
 */
public final class ActivityListener {
    public final Activity activity;
    public final Consumer callback;
    public DisplayFeatureList lastInfo;

    public ActivityListener(Activity activity, Consumer callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
