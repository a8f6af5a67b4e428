package com.ralvovo.imagephotogallery;

/**
 * Resume frame that stores the result, flags resumption and re-enters awaitInvocation with itself.
 */
public final class SuspendedCallContinuation extends SuspendContinuationBase {
    public DrawState job;
    public ValueCollector owner;
    public Object result;
    public int label;

    public SuspendedCallContinuation(CallerContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so the re-entered call can read it.
        this.result = obj;
        // the sign bit tells the callee that this frame is being resumed
        this.label |= Integer.MIN_VALUE;
        return CoroutineCalls.awaitInvocation(null, this);
    }
}
