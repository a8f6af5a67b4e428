package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.AnimationVector;

/**
 * Runs one FloatAnimationSpec on every dimension of an animation vector: the duration is the
 * longest of the dimensions, and values and velocities are computed per dimension. It never runs
 * forever, so isEnabled is false. Result vectors are made once and reused.
 */
public final class VectorizedFloatAnimationSpec implements SelectionStrategy {
    public final FloatAnimationSpec anim;
    public AnimationVector valueVector;
    public AnimationVector velocityVector;

    public VectorizedFloatAnimationSpec(FloatAnimationSpec anim) {
        this.anim = anim;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * The duration in nanoseconds, the longest over all dimensions.
     */
    @Override
    public final long computeDirection(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long maxDuration = 0L;
        for (int i = 0; i < initialValue.getSize$animation_core_release(); i++) {
            maxDuration = Math.max(maxDuration, anim.getDurationNanos(initialValue.get$animation_core_release(i), targetValue.get$animation_core_release(i), initialVelocity.get$animation_core_release(i)));
        }
        return maxDuration;
    }

    /**
     * The velocity at playTimeNanos.
     */
    @Override
    public final AnimationVector selectNode(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        if (velocityVector == null) {
            velocityVector = initialVelocity.newVector$animation_core_release();
        }
        for (int i = 0; i < velocityVector.getSize$animation_core_release(); i++) {
            velocityVector.set$animation_core_release(i, anim.getVelocityFromNanos(playTimeNanos, initialValue.get$animation_core_release(i), targetValue.get$animation_core_release(i), initialVelocity.get$animation_core_release(i)));
        }
        return velocityVector;
    }

    /**
     * The value at playTimeNanos.
     */
    @Override
    public final AnimationVector selectNodeAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        if (valueVector == null) {
            valueVector = initialValue.newVector$animation_core_release();
        }
        for (int i = 0; i < valueVector.getSize$animation_core_release(); i++) {
            valueVector.set$animation_core_release(i, anim.getValueFromNanos(playTimeNanos, initialValue.get$animation_core_release(i), targetValue.get$animation_core_release(i), initialVelocity.get$animation_core_release(i)));
        }
        return valueVector;
    }
}
