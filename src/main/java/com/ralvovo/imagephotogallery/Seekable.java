/*
 * Time-indexed source of animation frames. isAtOrPast is true from the duration onward: with a 500
 * duration, time 500 counts as past.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.AnimationVector;

public interface Seekable {
    AnimationVector getFrameAt(long time);

    default boolean isAtOrPast(long time) {
        return time >= getDuration();
    }

    boolean isEmpty();

    long getDuration();

    MediaTrack getTimeBase();

    Object readAt(long time);

    Object getCursor();
}
