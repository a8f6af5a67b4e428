/*
 * Quintic ease-out for Android animations: every variant maps f to (f - 1)^5 + 1. So 0 gives 0,
 * 0.5 gives 0.96875, and 1 gives 1.
 */
package com.ralvovo.imagephotogallery;

import android.view.animation.Interpolator;

public final class QuintOutInterpolator implements Interpolator {
    public final int variant;

    public QuintOutInterpolator(int i) {
        this.variant = i;
    }

    @Override
    public final float getInterpolation(float f) {
        int i = this.variant;
        if (i != 0) {
            f -= 1.0f;
            return (f * f * f * f * f) + 1.0f;
        }
        f -= 1.0f;
        return (f * f * f * f * f) + 1.0f;
    }
}
