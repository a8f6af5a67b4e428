/*
 * Describes a float animation by its value and velocity at a given nanosecond and by its total
 * duration. convert ignores the track and wraps this spec in a VectorizedFloatAnimationSpec.
 */
package com.ralvovo.imagephotogallery;

public interface FloatAnimationSpec extends Mapper {
    @Override
    default SelectionStrategy convert(MediaTrack track) {
        return new VectorizedFloatAnimationSpec(this);
    }

    float getVelocityFromNanos(long nanos, float initialValue, float targetValue, float initialVelocity);

    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

    /**
     * The end velocity is the velocity sampled at the computed duration, so implementers only
     * supply the abstract methods.
     */
    default float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        long durationNanos = getDurationNanos(initialValue, targetValue, initialVelocity);
        return getVelocityFromNanos(durationNanos, initialValue, targetValue, initialVelocity);
    }

    float getValueFromNanos(long nanos, float initialValue, float targetValue, float initialVelocity);
}
