package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class ResumeHandler extends CompletionNode {

    public final int index;
    public final Object value;

    public ResumeHandler(Object obj, int i) {
        super();
        this.index = i;
        this.value = obj;
    }

    /**
     * Returns false for every index, so no variant opts out of cancellation.
     */
    @Override
    public final boolean neverCancelled() {
        switch (this.index) {
            case 0:
            case 1:
            default:
                return false;
        }
    }

    /**
     * index selects the action: 0 disposes value, 1 invokes value with the cause, any other index
     * resumes value with the owner's final state.
     */
    @Override
    public final void onCompletion(Throwable th) {
        switch (this.index) {
            case 0:
                ((Disposable3) this.value).dispose();
                return;
            case 1:
                ((Function1) this.value).invoke(th);
                return;
            default:
                JobStateHolder owner = getOwner();
                Object state = JobStateHolder.STATE.get(owner);
                AwaitingContinuation continuation = (AwaitingContinuation) this.value;
                // A CompletionCause state resumes the continuation with its cause as a failure;
                // any other state is unboxed first.
                if (state instanceof CompletionCause) {
                    continuation.resumeWith(kotlin.ResultKt.createFailure(((CompletionCause) state).cause));
                    return;
                } else {
                    continuation.resumeWith(ProxyFactory.unboxState(state));
                    return;
                }
        }
    }
}
