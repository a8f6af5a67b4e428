/*
 * Resumes a suspended emit on a CoroutineScope3 collector: it stores the result, flags the label's
 * sign bit and re-enters collector.emit with null and itself.
 */
package com.ralvovo.imagephotogallery;

public final class FlowEmitContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final CoroutineScope3 collector;

    public FlowEmitContinuation(CoroutineScope3 collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
