/*
 * Holds two limits for crash-report sessions, set once in the constructor: the maximum counts of
 * custom exception events and of complete sessions.
 */
package com.ralvovo.imagephotogallery;

/**
 * The "session" part of the crash-report settings.
 */
public final class SessionConfig {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public SessionConfig(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
