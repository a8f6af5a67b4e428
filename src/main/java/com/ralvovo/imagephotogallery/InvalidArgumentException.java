/*
 * IllegalArgumentException subtype with message-only and message-plus-cause constructors that pass
 * straight to the superclass.
 */
package com.ralvovo.imagephotogallery;

public class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(String str) {
        super(str);
    }

    public InvalidArgumentException(String str, Throwable th) {
        super(str, th);
    }
}
