/*
 * Runtime exception that wraps a throwable and tags it with an ErrorSource kind; getCause returns
 * the stored throwable.
 */
package com.ralvovo.imagephotogallery;

public final class WrappedException extends RuntimeException {
    public final Throwable cause;
    public final ErrorSource kind;

    public WrappedException(ErrorSource errorSource, Throwable th) {
        super(th);
        this.kind = errorSource;
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
