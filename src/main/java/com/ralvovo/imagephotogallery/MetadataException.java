package com.ralvovo.imagephotogallery;

/**
 * A tag that is missing or can't be read as the type asked for.
 */
public class MetadataException extends Exception {
    public MetadataException(String message, Throwable cause) {
        super(message, cause);
    }
}
