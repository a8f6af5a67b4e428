/*
 * An Error for an operation that is not implemented, with a default or custom message.
 */
package com.ralvovo.imagephotogallery;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        super("An operation is not implemented.");
    }


    public NotImplementedError(String msg) {
        super(msg);
    }
}
