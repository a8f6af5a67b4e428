package com.ralvovo.imagephotogallery;

public final class MessageException extends RuntimeException {
    /**
     * Carries only a message. All behaviour comes from RuntimeException.
     */
    public MessageException(String message) {
        super(message);
    }
}
