/*
 * Decides once, when the class loads, whether the device fingerprint equals robolectric regardless
 * of case. Only then is robolectric a RobolectricMarker; otherwise it stays null.
 */
package com.ralvovo.imagephotogallery;

import android.os.Build;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class TestEnvironment {
    public static final RobolectricMarker robolectric;

    static {
        String currentFingerprint = Build.FINGERPRINT;

        // Check if the environment is a Robolectric test
        RobolectricMarker robolectricInstance = null;
        if (currentFingerprint != null) {
            // Locale.ROOT keeps the lowercasing independent of the device locale, and the match is
            // exact rather than a substring test.
            String lowercaseFingerprint = currentFingerprint.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowercaseFingerprint, "toLowerCase(...)");

            if (lowercaseFingerprint.equals("robolectric")) {
                robolectricInstance = new RobolectricMarker();
            }
        }

        robolectric = robolectricInstance;
    }
}
