/*
 * Animates a float by waiting for delayNanos, then moving from start value f to end value f2 over
 * durationNanos along a CubicCurve. The total duration is the sum of the delay and the duration.
 * Velocity is not computed analytically: it is taken as a 1 ms backward difference of the value
 * function.
 */
package com.ralvovo.imagephotogallery;

public final class DelayedEasing implements FloatAnimationSpec {
    public final int durationMillis;
    public final CubicCurve curve;
    public final long durationNanos;
    public final long delayNanos;

    public DelayedEasing(int i, int i2, CubicCurve interpolation) {
        this.durationMillis = i;
        this.curve = interpolation;
        // Converts milliseconds to nanoseconds, e.g. 300 ms becomes 300,000,000 ns; the long
        // literal keeps the product from overflowing int.
        this.durationNanos = i * 1000000L;
        this.delayNanos = i2 * 1000000L;
    }

    @Override
    public final float getVelocityFromNanos(long j, float f, float f2, float f3) {
        long j2 = j - this.delayNanos;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = this.durationNanos;
        long j4 = j2 > j3 ? j3 : j2;
        // At or before the end of the delay the curve has not moved yet, so the supplied initial
        // velocity f3 is returned unchanged.
        if (j4 == 0) {
            return f3;
        }
        // The change over the last millisecond is scaled by 1000 to give units per second, e.g.
        // values 0.50 and 0.49 give 10 per second.
        return (getValueFromNanos(j4, f, f2, f3) - getValueFromNanos(j4 - 1000000, f, f2, f3)) * 1000.0f;
    }

    @Override
    public final long getDurationNanos(float f, float f2, float f3) {
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float getValueFromNanos(long j, float f, float f2, float f3) {
        long j2 = j - this.delayNanos;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = this.durationNanos;
        if (j2 > j3) {
            j2 = j3;
        }
        // A zero duration jumps straight to fraction 1, which avoids dividing by zero. Otherwise,
        // e.g. 150 ms into a 300 ms run, the fraction is 0.5.
        float f4 = this.durationMillis == 0 ? 1.0f : ((float) j2) / ((float) j3);
        float eased = this.curve.interpolate(f4);
        // Blends linearly: an eased value of 0 gives f and 1 gives f2.
        return ((1 - eased) * f) + (eased * f2);
    }
}
