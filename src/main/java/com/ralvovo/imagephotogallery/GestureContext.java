package com.ralvovo.imagephotogallery;

/**
 * What a two-finger gesture started with: the focus point and the span vector between the two
 * pointers. TouchZoomListener measures each move against these.
 */
public final class GestureContext {
    public float focusX;
    public float focusY;
    public FloatPoint previousVector = new FloatPoint();
    public TouchZoomListener listener;

    /** Called when a two-finger gesture (re)starts; records its focus and span vector. */
    public final void onGesture(TwoFingerGestureTracker tracker) {
        this.focusX = tracker.focusX;
        this.focusY = tracker.focusY;
        this.previousVector.set(tracker.spanVector);
    }
}
