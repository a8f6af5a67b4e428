package com.ralvovo.imagephotogallery;

/**
 * Adds nothing to MessageWrapperBase.
 */
public final class ReaderWrapper extends MessageWrapperBase {
    public ReaderWrapper(MessageLite messageLite) {
        super(messageLite);
    }
}
