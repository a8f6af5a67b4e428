/*
 * Turns base plus extra milliseconds into nanoseconds and ignores the vectors; for example, 300 +
 * 50 ms gives 350,000,000 ns.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.AnimationVector;

public interface FrameTimer extends TimeCalculator {
    int getBaseMillis();

    int getExtraMillis();

    @Override
    default long toNanos(AnimationVector first, AnimationVector second, AnimationVector third) {
        return ((long) (getBaseMillis() + getExtraMillis())) * 1000000;
    }
}
