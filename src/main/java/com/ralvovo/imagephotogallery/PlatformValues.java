package com.ralvovo.imagephotogallery;

import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * Reads the platform's SDK extension versions used to pick a Topics implementation.
 */
public final class PlatformValues {
    private PlatformValues() {}

    /** Ad services extension version (API 33+). */
    public static int readPrimary() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    /** Extension version of Android S (API 31/32). */
    public static int readSecondary() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }
}
