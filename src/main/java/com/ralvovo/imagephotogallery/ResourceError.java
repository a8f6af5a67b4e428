/*
 * Unchecked Error subclass carrying a message and optional cause, with no added behaviour.
 */
package com.ralvovo.imagephotogallery;

public final class ResourceError extends Error {
    public ResourceError(String str) {
        super(str);
    }

    public ResourceError(String str, Throwable th) {
        super(str, th);
    }
}
