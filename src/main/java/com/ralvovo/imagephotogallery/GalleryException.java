package com.ralvovo.imagephotogallery;

/**
 * Adds only constructors; the message is optional.
 */
public final class GalleryException extends BaseException {
    public GalleryException() {}

    public GalleryException(String message) {
        super(message);
    }
}
