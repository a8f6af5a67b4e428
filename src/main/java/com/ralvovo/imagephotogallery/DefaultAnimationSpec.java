/*
 * Fixed animation timings: a frame rate of 16, no delay, a duration of 300 and an exit duration of
 * 400.
 */
package com.ralvovo.imagephotogallery;

public final class DefaultAnimationSpec implements AnimationTimings {

    @Override
    public float getFrameRate() {
        return 16.0f;
    }

    @Override
    public long getDelay() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 300;
    }

    @Override
    public long getExitDuration() {
        return 400;
    }
}
