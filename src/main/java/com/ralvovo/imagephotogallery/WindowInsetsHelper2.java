/*
 * Static helpers that forward, in a single call each, to WindowInsetsController,
 * WindowInsets.Builder or SdkExtensions.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper2 {
    /**
     * setSystemBarsAppearance(appearance, mask) sets only the bits in mask to their values in
     * appearance. Here 8|16 = 24 with appearance 0 clears both bits in one call. The setters below
     * pass the same value twice to turn a single bit on.
     */
    public static void clearAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 8 | 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 8);
    }

    public static int getSdkExtension34Version() {
        return SdkExtensions.getExtensionVersion(34);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(8, 8);
    }

    public static void setSwipeTransientBars(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(2);
    }
}
