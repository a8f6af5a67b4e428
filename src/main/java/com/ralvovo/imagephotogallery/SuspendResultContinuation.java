/*
 * Resumption state for DataProcessorKt.processData: invokeSuspend stores the result, sets the sign
 * bit of label, and re-enters processData with itself.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendResultContinuation extends ContinuationImpl2 {
    public DrawState sourceFlow;
    public ValueCollector reader;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object data) {
        result = data;
        label |= 0x80000000;
        return DataProcessorKt.processData(null, this);
    }

    public SuspendResultContinuation(ContinuationRef continuation) {
        super(continuation);
    }
}
