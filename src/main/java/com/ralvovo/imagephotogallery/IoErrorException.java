/*
 * Wraps an I/O failure, keeping a message and the originating IOException as its cause.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;

public final class IoErrorException extends IoWrapperException {
    public IoErrorException(String message, IOException cause) {
        super(message, cause);
    }
}
