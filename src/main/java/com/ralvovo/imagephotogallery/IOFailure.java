/*
 * An IoWrapperException subtype built from a message and the IOException that caused it.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;

public final class IOFailure extends IoWrapperException {
    public IOFailure(String str, IOException iOException) {
        super(str, iOException);
    }
}
