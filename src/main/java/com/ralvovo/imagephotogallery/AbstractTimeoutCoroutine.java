package com.ralvovo.imagephotogallery;

import kotlin.ResultKt;

/**
 * Plain stand-in of kotlinx's scoped coroutine (the base of a timeout coroutine) so the code
 * compiles: it wraps the caller's continuation and, when cancelled, resumes it once with the
 * cancellation cause.
 */
public abstract class AbstractTimeoutCoroutine {
    public final Continuation2 delegate;
    public final CoroutineContext context;
    private boolean cancelled;

    protected AbstractTimeoutCoroutine(Continuation2 delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    public String nameString() {
        return getClass().getSimpleName();
    }

    /** Returns false when already cancelled; only the first cause reaches the continuation. */
    public boolean cancelCoroutine(Throwable cause) {
        if (cancelled) {
            return false;
        }
        cancelled = true;
        delegate.resumeWith(ResultKt.createFailure(cause));
        return true;
    }
}
