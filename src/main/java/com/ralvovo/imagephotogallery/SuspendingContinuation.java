/*
 * A continuation frame for FlowSource.execute. On resume, invokeSuspend stores the result, sets
 * the top bit of label and re-enters execute with zero arguments and this frame.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public long spilledFirst;
    public long spilledSecond;
    public Object result;
    public int label;
    public final FlowSource source;

    public SuspendingContinuation(FlowSource flowSource, ContinuationImpl2 completion) {
        super(completion);
        this.source = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.source.execute(0L, 0L, this);
    }
}
