package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.AnimationVector;

/**
 * Runs another strategy after a fixed delay (delayNanos, in the play time's nanoseconds). During
 * the delay the value stays at the initial value and the velocity at the initial velocity; after
 * it the wrapped strategy runs on the play time less the delay, so the duration is the wrapped
 * one plus the delay. It runs forever only if the wrapped one does.
 */
public final class DelayedStrategy implements SelectionStrategy {
    public final SelectionStrategy strategy;
    public final long delayNanos;

    public DelayedStrategy(SelectionStrategy strategy, long delayNanos) {
        this.strategy = strategy;
        this.delayNanos = delayNanos;
    }

    @Override
    public final boolean isEnabled() {
        return strategy.isEnabled();
    }

    /**
     * The duration in nanoseconds.
     */
    @Override
    public final long computeDirection(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return strategy.computeDirection(initialValue, targetValue, initialVelocity) + delayNanos;
    }

    /**
     * The velocity at playTimeNanos.
     */
    @Override
    public final AnimationVector selectNode(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        if (playTimeNanos < delayNanos) {
            return initialVelocity;
        }
        return strategy.selectNode(playTimeNanos - delayNanos, initialValue, targetValue, initialVelocity);
    }

    /**
     * The value at playTimeNanos.
     */
    @Override
    public final AnimationVector selectNodeAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        if (playTimeNanos < delayNanos) {
            return initialValue;
        }
        return strategy.selectNodeAt(playTimeNanos - delayNanos, initialValue, targetValue, initialVelocity);
    }
}
