package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.AnimationVector;

/**
 * Works out how long an animation between the given start, end and velocity vectors runs, in
 * nanoseconds.
 */
public interface TimeCalculator {
    long toNanos(AnimationVector first, AnimationVector second, AnimationVector third);
}
