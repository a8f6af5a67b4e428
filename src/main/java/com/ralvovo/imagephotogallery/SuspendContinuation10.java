/*
 * Continuation frame for FlowSource.collect with fields for a collector, a channel and the result.
 * On resume it stores the result, sets the top bit of state and calls collect again, passing
 * itself.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendContinuation10 extends ContinuationImpl2 {
    public kotlinx.coroutines.flow.FlowCollector collector;
    public kotlinx.coroutines.channels.ReceiveChannel flow;
    public Object result;
    public int state;
    public final FlowSource owner;

    public SuspendContinuation10(FlowSource owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
