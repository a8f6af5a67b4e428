/*
 * Static shortcut that returns the platform's ActivityOptions.makeBasic() result unchanged.
 */
package com.ralvovo.imagephotogallery;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper
{
    public static ActivityOptions makeBasicOptions() {
        return ActivityOptions.makeBasic();
    }
}
