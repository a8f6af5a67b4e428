/*
 * Caches once, at class load, whether the device runs API 28 or newer.
 */
package com.ralvovo.imagephotogallery;

import android.os.Build;

public abstract class BuildChecks {
    public static final boolean isApi28OrLater = Build.VERSION.SDK_INT >= 28;
}
