package com.ralvovo.imagephotogallery;

/**
 * Exception indicating an unexpected state.
 */
public final class StateException extends IllegalStateException {
    /**
     * Creates a new exception with the provided message.
     *
     * @param message the detail message
     */
    public StateException(String message) {
        // Unchecked, and a subclass of IllegalStateException, so handlers for that type or for
        // RuntimeException also catch it.
        super(message);
    }

    /**
     * Creates a new exception with a message and cause.
     *
     * @param message the detail message
     * @param cause   the underlying exception
     */
    public StateException(String message, Throwable cause) {
        super(message, cause);
    }
}
