/*
 * Unchecked exception carrying a message and, optionally, a cause, so throwing methods need not
 * declare it.
 */
package com.ralvovo.imagephotogallery;

public final class GalleryException2 extends RuntimeException {
    public GalleryException2(String str) {
        super(str);
    }

    public GalleryException2(String str, Throwable th) {
        super(str, th);
    }
}
