package com.ralvovo.imagephotogallery;

/**
 * The log part of a crash report event: the logged text.
 */
public final class EventLogValue extends EventLog {
    public final String content;

    public EventLogValue(String content) {
        this.content = content;
    }
}
