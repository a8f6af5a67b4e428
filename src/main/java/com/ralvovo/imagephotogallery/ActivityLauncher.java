package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a screen of the app from another one.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void launchActivity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }
}
