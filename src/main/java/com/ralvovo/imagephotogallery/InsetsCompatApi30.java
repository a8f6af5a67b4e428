/*
 * Window insets for API 30 that answers inset and visibility queries by converting the compat type
 * mask to the platform type mask and asking the wrapped platform WindowInsets, converting any
 * Insets result back to the androidx Insets type.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsCompatApi30 extends WindowInsetsImplApi30 {
    public static final WindowInsetsCompat CONSUMED_INSETS;

    public InsetsCompatApi30(WindowInsetsCompat view, WindowInsets insets) {
        super(view, insets);
    }

    public InsetsCompatApi30(WindowInsetsCompat view, InsetsCompatApi30 impl) {
        super(view, impl);
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(this.platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.toCompatInsets(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatformType(typeMask));
    }

    static {
        // Shared instance wrapping the platform's consumed insets, with no view attached.
        CONSUMED_INSETS = WindowInsetsCompat.forView(null, WindowInsets.CONSUMED);
    }
}
