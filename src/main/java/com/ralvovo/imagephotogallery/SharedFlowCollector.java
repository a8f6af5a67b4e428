/*
 * A flow operator that collects by passing the collector straight to the upstream flow. fuse
 * builds a new instance with the same flow and the new context, capacity and options.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SharedFlowCollector extends FlowOperator {

    @Override
    public final ChannelFlowBase fuse(CoroutineContext coroutineContext, int i, Options3 onTooLargeErrorHandler) {
        return new SharedFlowCollector(flow, coroutineContext, i, onTooLargeErrorHandler);
    }

    @Override
    public final FlowCollector getFlow() {
        return flow;
    }

    @Override
    public final Object flowCollect(CoroutineScope3 flowCollector, Continuation2 step) {
        Object collect = flow.collect(flowCollector, step);
        // The suspension marker is returned unchanged so the caller suspends; otherwise collection
        // finished and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public SharedFlowCollector(FlowCollector flow, CoroutineContext gameloop, int valueCascade, Options3 effect) {
        super(flow, gameloop, valueCascade, effect);
    }
}
