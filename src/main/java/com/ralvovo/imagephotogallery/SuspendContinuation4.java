/*
 * Continuation state for suspending calls into ComposableFunctions.runSuspend. On resume it stores
 * the result and sets the label's sign bit before re-entering that function with itself.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendContinuation4 extends ContinuationImpl2 {
    public Throwable exception;
    public Object result;
    public int label;

    public SuspendContinuation4(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposableFunctions.runSuspend(null, null, null, this);
    }
}
