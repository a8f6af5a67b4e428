/*
 * Keeps a raw progress value along with a type and a duration, and maps that value through an
 * optional Interpolator when it is read.
 */
package com.ralvovo.imagephotogallery;

import android.view.animation.Interpolator;

public abstract class TimedInterpolatedValue {
    public final long duration;
    public final Interpolator interpolator;
    public float localValue;
    public final int type;

    /**
     * Subclasses may override this upper bound; the base class reports 1.0.
     */
    public float getMaxValue() {
        return 1.0f;
    }

    public TimedInterpolatedValue(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedValue() {
        if (this.interpolator != null) {
            // setValue does no clamping, so an out-of-range value reaches the interpolator as it
            // is; with no interpolator the stored value is returned unchanged.
            return this.interpolator.getInterpolation(this.localValue);
        }
        return this.localValue;
    }

    public int getType() {
        return this.type;
    }

    public void setValue(float value) {
        this.localValue = value;
    }
}
