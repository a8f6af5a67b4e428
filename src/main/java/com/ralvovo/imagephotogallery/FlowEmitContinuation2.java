/*
 * Holds the suspended state of a call to CoroutineScope3.emit: invokeSuspend stores the resumed
 * value, sets the sign bit of label, and calls emit again with itself so emit can resume.
 */
package com.ralvovo.imagephotogallery;

public final class FlowEmitContinuation2 extends ContinuationImpl2 {
    public final CoroutineScope3 sourceFlow;

    public CoroutineScope3 flow;
    public Object result;
    public int label;
    public Object savedResult;

    public FlowEmitContinuation2(CoroutineScope3 sourceFlow, Continuation2 continuation) {
        super(continuation);
        this.sourceFlow = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sourceFlow.emit(null, this);
    }
}
