/*
 * Continuation for the suspending ResultProcessor.process. Its saved fields keep values across
 * suspension points, and label records where to resume.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendContinuation6 extends ContinuationImpl2 {
    public ResultProcessor savedProcessor;
    public CoroutineDispatcherHolder savedDispatcher;
    public ImageRequest savedRequest;
    public BlurContext savedBlur;
    public Object savedValue;
    public ResultKey savedKey;
    public Object result;
    public int savedIndex;
    public int label;
    public final ResultProcessor owner;

    public SuspendContinuation6(ResultProcessor owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before process is re-entered with this continuation as the
        // last argument and null for all others.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, null, this);
    }
}
