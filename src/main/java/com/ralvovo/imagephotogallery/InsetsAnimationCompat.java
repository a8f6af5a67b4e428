/*
 * Adapts a platform WindowInsetsAnimation to TimedInterpolatedValue by forwarding each getter and
 * the setter to the wrapped animation: alpha, duration, interpolated fraction, type mask and
 * fraction. The values passed to the superclass constructor are not read by any of these
 * overrides.
 */
package com.ralvovo.imagephotogallery;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompat extends TimedInterpolatedValue {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationCompat(WindowInsetsAnimation windowInsetsAnimation) {
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override
    public final float getMaxValue() {
        return animation.getAlpha();
    }

    @Override
    public final long getDuration() {
        return animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedValue() {
        return animation.getInterpolatedFraction();
    }

    @Override
    public final int getType() {
        return animation.getTypeMask();
    }

    @Override
    public final void setValue(float f) {
        animation.setFraction(f);
    }

}
