/*
 * Holds the state of a suspended SuspendCalls.run call. When resumed, it stores the result and
 * calls run again with itself as the continuation.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class RetouchContinuation extends ContinuationImpl2 {
    public Session owner;
    public Function1 context;
    public Object result;
    public int label;

    public RetouchContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption; run is re-entered with null and 0L
        // for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.run(null, 0L, null, this);
    }
}
