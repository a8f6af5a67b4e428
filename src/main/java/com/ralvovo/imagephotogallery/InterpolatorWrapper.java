package com.ralvovo.imagephotogallery;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Time curves of the view animations. Kind 0 is fast-out-linear-in (the curve of a hiding
 * keyboard); kind 1 is the quintic ease-out of the grid items (fast start, long settle).
 */
public final class InterpolatorWrapper implements Interpolator {
    private static final PathInterpolator FAST_OUT_LINEAR_IN = new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);

    public final int kind;

    public InterpolatorWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float input) {
        if (this.kind == 0) {
            return FAST_OUT_LINEAR_IN.getInterpolation(input);
        }
        float t = input - 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
