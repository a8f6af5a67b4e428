package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.AnimationVector;

/**
 * An animation spec worked out over frames: its duration, the frame at a time, and the end and
 * time-based velocity frames, each from the start, end and initial-velocity frames.
 */
public interface FrameInterpolator {
    boolean isEnabled();

    long computeDuration(AnimationVector start, AnimationVector end, AnimationVector velocity);

    AnimationVector computeFrame(long playTimeNanos, AnimationVector start, AnimationVector end, AnimationVector velocity);

    AnimationVector interpolate(AnimationVector start, AnimationVector end, AnimationVector velocity);

    AnimationVector interpolateAt(long playTimeNanos, AnimationVector start, AnimationVector end, AnimationVector velocity);
}
