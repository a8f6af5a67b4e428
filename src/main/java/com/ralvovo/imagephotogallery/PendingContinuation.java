package com.ralvovo.imagephotogallery;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Plain stand-in of a suspended caller's continuation so the code compiles: it resumes the wrapped
 * Kotlin continuation with a failure.
 */
public final class PendingContinuation {
    public final Continuation continuation;

    public PendingContinuation(Continuation continuation) {
        this.continuation = continuation;
    }

    /** Resumes the wrapped continuation with value as its successful result. */
    public void resumeWith(Object value) {
        continuation.resumeWith(value);
    }

    public void resumeWithException(Throwable cause) {
        continuation.resumeWith(ResultKt.createFailure(cause));
    }
}
