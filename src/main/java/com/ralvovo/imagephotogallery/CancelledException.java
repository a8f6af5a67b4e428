package com.ralvovo.imagephotogallery;

import java.util.concurrent.CancellationException;

/** Thrown to stop a fling once scrolling is no longer allowed. */
public final class CancelledException extends CancellationException {
    public final int code;

    public CancelledException(String message, int code) {
        super(message);
        this.code = code;
    }
}
