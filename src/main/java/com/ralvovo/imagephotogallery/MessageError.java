/*
 * An unchecked Error that carries only a message and no cause.
 */
package com.ralvovo.imagephotogallery;

public final class MessageError extends Error {
    public MessageError(String message) {
        super(message);
    }
}
