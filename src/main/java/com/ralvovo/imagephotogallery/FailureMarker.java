package com.ralvovo.imagephotogallery;

/** Stands in a result slot for a failure instead of a value; the cause may be null. */
public class FailureMarker {
    public final Throwable cause;

    public FailureMarker(Throwable cause) {
        this.cause = cause;
    }
}
