/*
 * Static wrapper that sets whether ActivityOptions share the caller's identity with the started
 * activity.
 */
package com.ralvovo.imagephotogallery;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper2 {
    public static void setShareIdentity(ActivityOptions activityOptions, boolean z) {
        activityOptions.setShareIdentityEnabled(z);
    }
}
