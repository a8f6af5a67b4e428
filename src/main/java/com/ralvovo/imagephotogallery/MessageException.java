package com.ralvovo.imagephotogallery;

public final class MessageException extends MessageBase {
    /**
     * Carries only a message. All behaviour comes from MessageBase.
     */
    public MessageException(String message) {
        super(message);
    }
}
