/*
 * Continuation object that keeps the suspend state of SuspendingProcessor.process between
 * resumptions.
 */
package com.ralvovo.imagephotogallery;

public final class CoroutineBridge extends ContinuationImpl2 {
    public SuspendingProcessor delegate;
    public final SuspendingProcessor owner;

    public SessionState session;
    public int throttle;

    public Object result;

    public CoroutineBridge(SuspendingProcessor processor, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of throttle before calling back into process with this object and a
        // null first argument.
        this.throttle |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
