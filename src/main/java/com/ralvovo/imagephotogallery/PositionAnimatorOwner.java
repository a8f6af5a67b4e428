package com.ralvovo.imagephotogallery;

import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

/**
 * Gives access to gesture-views' ViewPositionAnimator used for position animation.
 */
public interface PositionAnimatorOwner {
    ViewPositionAnimator getPositionAnimator();
}
