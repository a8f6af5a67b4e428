/*
 * Forwards a failure to a pending continuation by resuming it with the exception; a success drops
 * both held references, so a failure reported afterwards reaches no one.
 */
package com.ralvovo.imagephotogallery;

public final class ContinuationHandler extends ResultCallback2 {
    public PendingContinuation continuation;
    public kotlin.jvm.functions.Function1 job;

    @Override
    public final void onSuccess() {
        this.job = null;
        this.continuation = null;
    }

    @Override
    public final void onFailure(Throwable cause) {
        PendingContinuation continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWithException(cause);
        }
    }

}
