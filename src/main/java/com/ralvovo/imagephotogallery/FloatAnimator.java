/*
 * Time-based float tween. The caller sets fromValue, toValue and startTime and clears finished.
 * Each update() call then recomputes currentValue from the elapsed realtime through an
 * accelerate-decelerate curve and snaps to toValue once duration has passed.
 */
package com.ralvovo.imagephotogallery;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class FloatAnimator {
    public float currentValue;
    public long duration = 250L;
    public float fromValue;
    public boolean finished = true;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public long startTime;
    public float toValue;

    public final void update() {
        if (this.finished) return;
        long elapsedTime = SystemClock.elapsedRealtime() - this.startTime;
        // A duration of 0 always lands here, so the division below never divides by zero. Example:
        // 300 ms elapsed with the 250 ms default finishes the tween and sets currentValue to
        // toValue.
        if (elapsedTime >= duration) {
            this.finished = true;
            this.currentValue = this.toValue;
            return;
        }
        // Example: 125 of 250 ms gives a raw fraction of 0.5, which the interpolator reshapes
        // before it is combined with fromValue and toValue.
        this.currentValue = GalleryHelpersKt.scaleAndOffset(this.toValue, this.fromValue, this.interpolator.getInterpolation(((float) elapsedTime) / ((float) duration)), this.fromValue);
    }
}
