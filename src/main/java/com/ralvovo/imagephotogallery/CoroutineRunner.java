/*
 * Runs a two-argument suspending block as a job: the constructor builds its continuation with this
 * object as both receiver and completion, and run starts it with Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;

public final class CoroutineRunner extends JobHandle {
    public final Continuation2 continuation;

    public CoroutineRunner(Context2 context, TwoArgFunction twoArgFunction) {
        super(context, false);
        this.continuation = CompositionReader.createContinuation(this, this, twoArgFunction);
    }

    @Override
    public final void run() {
        Continuation2 continuation = this.continuation;
        try {
            CoroutineFrameManager.resume(CompositionReader.intercepted(continuation), Unit.INSTANCE);
        } catch (Throwable exception) {
            // Completes the job with the failure before rethrowing it.
            resumeWith(kotlin.ResultKt.createFailure(exception));
            throw exception;
        }
    }
}
