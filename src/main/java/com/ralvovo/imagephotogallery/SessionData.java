package com.ralvovo.imagephotogallery;

/** Stored session state: the session details, the time the app went to background, and a marker. */
public final class SessionData {
    public final Object sessionDetails;
    public final Object backgroundTime;
    public final Object marker;

    public SessionData(Object sessionDetails, Object backgroundTime, Object marker) {
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.marker = marker;
    }
}
