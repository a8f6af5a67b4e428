/*
 * An immutable pair of AndroidX Insets giving the lower and upper bounds of a window insets
 * animation, built directly or from the platform WindowInsetsAnimation.Bounds.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationBounds {
    public final Insets lowerBound;
    public final Insets upperBound;

    public InsetsAnimationBounds(Insets lowerBound, Insets upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final String toString() {
        return "Bounds{lower=" + this.lowerBound + " upper=" + this.upperBound + "}";
    }

    /**
     * Converts both platform bounds to compat Insets and delegates to the main constructor.
     */
    public InsetsAnimationBounds(WindowInsetsAnimation.Bounds bounds) {
        this(Insets.toCompatInsets(bounds.getLowerBound()), Insets.toCompatInsets(bounds.getUpperBound()));
    }
}
