/*
 * A checked exception carrying an optional message; the no-argument form leaves the message null.
 */
package com.ralvovo.imagephotogallery;

public final class LoadException extends Exception {
    public LoadException(String str) {
        super(str);
    }

    public LoadException() {
        this(null);
    }
}
