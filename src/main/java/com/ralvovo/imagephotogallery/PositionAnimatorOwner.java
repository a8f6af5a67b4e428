package com.ralvovo.imagephotogallery;

/**
 * Gives access to the GestureImageController used for position animation.
 */
public interface PositionAnimatorOwner {
    GestureImageController getPositionAnimator();
}
