/*
 * Continuation for a suspended call to producer.produce. On resumption it stores the result, sets
 * the sign bit of label and calls produce again with itself, and produce can check that bit to
 * tell a resumption from a fresh call.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendingCollector extends ContinuationImpl2 {

    public final SuspendingProducer producer;

    public Object result;

    public int label;

    public long savedValue;

    public SuspendingCollector(SuspendingProducer suspendingProducer, ContinuationImpl2 continuation) {
        super(continuation);
        this.producer = suspendingProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.producer.produce(0L, 0L, this);
    }
}
