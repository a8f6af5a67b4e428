package com.ralvovo.imagephotogallery;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * State machine of a suspend function: invokeSuspend runs the next step with the result it was
 * resumed with; a finished step hands its value on to the completion.
 */
public abstract class ContinuationImpl2 implements Continuation2 {
    public final Continuation2 completion;

    public ContinuationImpl2(Continuation2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable e) {
            outcome = new kotlin.Result.Failure(e);
        }
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED() && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
