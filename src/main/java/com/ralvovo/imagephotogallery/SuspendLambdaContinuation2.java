/*
 * Continuation for a suspended LongPairHandler call; on resumption it stores the result and calls
 * the handler again with itself.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendLambdaContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final LongPairHandler invoker;

    public SuspendLambdaContinuation2(LongPairHandler handler, ContinuationImpl2 completion) {
        super(completion);
        this.invoker = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.handle(0L, 0L, this);
    }
}
