/*
 * Gallery-specific FirebaseException with a no-message constructor and one that passes a message
 * to the superclass.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.FirebaseException;

public final class GalleryException extends FirebaseException {
    public GalleryException() {}

    public GalleryException(String message) {
        super(message);
    }
}
