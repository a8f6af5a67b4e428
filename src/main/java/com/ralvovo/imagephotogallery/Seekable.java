package com.ralvovo.imagephotogallery;

public interface Seekable {
    Frame getFrameAt(long time);

    /**
     * A time equal to getDuration() already counts as past.
     */
    default boolean isAtOrPast(long time) {
        return time >= getDuration();
    }

    boolean isEmpty();

    long getDuration();

    MediaTrack getTimeBase();

    Object readAt(long time);

    Object getCursor();
}
