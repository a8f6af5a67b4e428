/*
 * Resumes a suspended FlowSource.delay call: it stores the result, flags the label's sign bit and
 * calls flow.delay again, passing itself with zero millis.
 */
package com.ralvovo.imagephotogallery;

public final class FlowDelayContinuation extends ContinuationImpl2 {
    public long millis;
    public Object result;
    public int label;
    public final FlowSource flow;

    public FlowDelayContinuation(FlowSource flow, ContinuationImpl2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.delay(0L, this);
    }
}
