package com.ralvovo.imagephotogallery;

/**
 * Timings of an animation: frame rate, start delay, duration and exit duration.
 */
public interface AnimationTimings {
    float getFrameRate();

    long getDelay();

    long getDuration();

    long getExitDuration();
}
