package com.ralvovo.imagephotogallery;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Builder below API 29: replaces the system window insets of a copy of the platform insets and
 * keeps the stable insets aside for the built result.
 */
public final class InsetsBuilderBase extends AbstractPointerEventHandler {
    public WindowInsets platformInsets;
    public Insets stableInsets;

    public InsetsBuilderBase(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        this.platformInsets = windowInsetsCompat.toWindowInsets();
    }

    @Override
    public WindowInsetsCompat getNodeCoordinator() {
        dispatchPointerEvents();
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.forView(null, this.platformInsets);
        insetsCompat.impl.setItems(this.pointers);
        insetsCompat.impl.setStableInsets(this.stableInsets);
        return insetsCompat;
    }

    /** Sets the system window insets. */
    @Override
    public void onPointerUp(Insets insets) {
        if (this.platformInsets != null) {
            this.platformInsets = this.platformInsets.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    /** Sets the stable insets. */
    @Override
    public void onPointerDown(Insets insets) {
        this.stableInsets = insets;
    }
}
