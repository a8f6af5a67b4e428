/*
 * Listener with event and position callbacks that default to no-ops, each overridable alone.
 */
package com.ralvovo.imagephotogallery;

public interface PlaybackListener extends IndicationInstance {
    default void onEvent(BitTreeNode bitTreeNode) {
    }

    default void onPosition(long j) {
    }
}
