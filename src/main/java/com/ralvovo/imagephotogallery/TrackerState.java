package com.ralvovo.imagephotogallery;

/**
 * Common type of the states a {@link SwipeableTracker} switches between (drag, settle, anchor,
 * fling); activeState points at the current one.
 */
public abstract class TrackerState {
}
