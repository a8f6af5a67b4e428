package com.ralvovo.imagephotogallery;

/** Thrown for an image request that was given no data to load. */
public final class MissingDataException extends RuntimeException {
    public MissingDataException() {
        super("The request's data is null.");
    }
}
