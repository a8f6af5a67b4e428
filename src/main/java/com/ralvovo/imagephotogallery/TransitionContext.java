package com.ralvovo.imagephotogallery;

import android.os.Build;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * One window insets animation. Its type mask, interpolator, duration and progress live in value:
 * the platform animation on API 30 and later, the library's own implementation before.
 */
public final class TransitionContext {
    public final TimedInterpolatedValue value;

    public TransitionContext(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.value = new InsetsAnimationCompat(
                    new WindowInsetsAnimation(InsetsTypes.toPlatformType(typeMask), interpolator, durationMillis));
        } else {
            this.value = new TimedInterpolatedValue(typeMask, interpolator, durationMillis) {
            };
        }
    }
}
