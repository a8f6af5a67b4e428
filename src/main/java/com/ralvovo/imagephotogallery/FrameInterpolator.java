package com.ralvovo.imagephotogallery;

/**
 * An animation spec worked out over frames: its duration, the frame at a time, and the end and
 * time-based velocity frames, each from the start, end and initial-velocity frames.
 */
public interface FrameInterpolator {
    boolean isEnabled();

    long computeDuration(Frame start, Frame end, Frame velocity);

    Frame computeFrame(long playTimeNanos, Frame start, Frame end, Frame velocity);

    Frame interpolate(Frame start, Frame end, Frame velocity);

    Frame interpolateAt(long playTimeNanos, Frame start, Frame end, Frame velocity);
}
