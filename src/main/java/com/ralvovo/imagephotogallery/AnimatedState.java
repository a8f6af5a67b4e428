package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.TargetBasedAnimation;

/**
 * Plain stand-in of Compose's InfiniteTransition.TransitionAnimationState, so the code compiles:
 * one animated value of a running timeline. state holds the current value, transition runs from
 * startValue to endValue; isDirty asks the next frame to restart it from 0, isReady tells that it
 * has finished, and startTime is the timeline play time it started at.
 */
public class AnimatedState {
    public AnimatedVisibilityState timeline;
    public Object startValue;
    public Object endValue;
    public TargetBasedAnimation transition;
    public ObservableValue state;
    public boolean isReady;
    public boolean isDirty;
    public long startTime;
}
