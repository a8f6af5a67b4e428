/*
 * Callbacks for an animation's start, end and cancellation events.
 */
package com.ralvovo.imagephotogallery;

public interface AnimationCallbacks {
    void onAnimationCancel();

    void onAnimationEnd();

    void onAnimationStart();
}
