/*
 * A NullPointerException subclass built only from a caller-supplied message.
 */
package com.ralvovo.imagephotogallery;

public final class NullValueException extends NullPointerException {
    public NullValueException(String message) {
        super(message);
    }
}
