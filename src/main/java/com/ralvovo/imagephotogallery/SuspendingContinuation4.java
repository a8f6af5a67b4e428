/*
 * Continuation for SuspendingRunner.runSuspending. On resumption it stores the result, marks label
 * as resumed, and calls runSuspending again with itself as the continuation, so execution
 * re-enters the same suspending method.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class SuspendingContinuation4 extends ContinuationImpl2 {
    public final SuspendingRunner owner;
    public Function1 pendingFunction;
    public Object result;
    public int label;

    public SuspendingContinuation4(SuspendingRunner owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override // com.ralvovo.imagephotogallery.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sets the resume flag in the state label
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(null, this);
    }
}
