package com.ralvovo.imagephotogallery;

import android.view.WindowInsetsAnimation;

/**
 * Lower and upper insets of a window insets animation. The WindowInsetsAnimation constructor needs
 * API 30 or later.
 */
public final class InsetsAnimationBounds {
    public final InsetsItem lowerBound;
    public final InsetsItem upperBound;

    public InsetsAnimationBounds(InsetsItem lowerBound, InsetsItem upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final String toString() {
        return "Bounds{lower=" + this.lowerBound + " upper=" + this.upperBound + "}";
    }

    public InsetsAnimationBounds(WindowInsetsAnimation.Bounds bounds) {
        this(InsetsItem.fromPlatformInsets(bounds.getLowerBound()), InsetsItem.fromPlatformInsets(bounds.getUpperBound()));
    }
}
