package com.ralvovo.imagephotogallery;

/**
 * Thrown when an image request's data is null.
 */
public final class NullDataException extends RuntimeException {
    public NullDataException() {
        super("The request's data is null.");
    }
}
