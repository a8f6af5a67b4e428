package com.ralvovo.imagephotogallery;

/**
 * The kind of a {@link SessionEvent}; a session start is the only kind raised.
 */
public enum SessionEventType {
    SESSION_START
}
