package com.ralvovo.imagephotogallery;

/**
 * Listener of a PullBackFrame_Gallery's drag. Both hooks do nothing unless overridden, so
 * implementing it adds no obligations.
 */
public interface Marker6 {
    /** The child was dragged: height is the pulled distance, fraction its share of the height. */
    default void onPull(int height, float fraction) {
    }

    /** A drag has settled, snap-backs included. */
    default void onFinishPull() {
    }
}
