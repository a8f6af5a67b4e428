package com.ralvovo.imagephotogallery;

import androidx.transition.Transition;

/**
 * Tells one transition listener about one event of a transition (start, end, cancel or pause).
 */
public interface ValueCallback {
    void dispatchTransition(Transition.TransitionListener listener, Transition transition, boolean isReverse);
}
