/*
 * Static wrappers over platform calls: one builds a class loader that searches its own path before
 * its parent, and one lets an activity show above the lock screen.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class AppUtils {
    public static DelegateLastClassLoader createClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void prepare() {
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
