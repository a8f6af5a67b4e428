/*
 * Holds the throwable from a failed read plus an int handed to the LimitHolder base; the throwable
 * is null-checked under the name readException.
 */
package com.ralvovo.imagephotogallery;

public final class ReadErrorState extends LimitHolder {
    public final Throwable exception;

    public ReadErrorState(Throwable th, int i) {
        super(i);
        Preconditions2.checkNotNullParameter(th, "readException");
        this.exception = th;
    }
}
