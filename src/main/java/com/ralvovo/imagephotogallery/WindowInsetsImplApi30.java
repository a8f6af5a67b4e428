/*
 * Wraps platform WindowInsets for API 30. Inset queries translate compat type masks with
 * InsetsTypes.toPlatformType, ask the platform insets, and convert the results with
 * Insets.toCompatInsets.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImplApi30 extends WindowInsetsApi29 {
   /**
    * Compat form of the platform's consumed insets, built without a view.
    */
   public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.
            forView(null, WindowInsets.CONSUMED);


    public WindowInsetsImplApi30(WindowInsetsCompat windowInsets,
                          WindowInsets insets) {
        super(windowInsets, insets);
    }

    public WindowInsetsImplApi30(WindowInsetsCompat windowInsets,
                          WindowInsetsImplApi30 source) {
        super(windowInsets, source);
    }


    /**
     * Nothing needs to happen when the root view attaches.
     */
    @Override
    public final void onRootViewAttached(View v) {

    }

    @Override
    public Insets getInsets(int typeMask) {

        return Insets.toCompatInsets(
                platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {

        return Insets.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(
                InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {

        return platformInsets.isVisible(InsetsTypes.toPlatformType(typeMask));
    }
}
