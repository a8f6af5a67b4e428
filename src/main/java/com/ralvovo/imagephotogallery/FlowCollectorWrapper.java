/*
 * Wraps another FlowCollector. collect seeds a fresh DrawState with CompositionReader.EMPTY, so
 * each call gets its own state. It lets the wrapped collector feed a RelayCollector built from
 * this wrapper, that state and the downstream collector. It returns the suspension marker if
 * collection suspended, and Unit otherwise.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorWrapper implements FlowCollector {
    public final FlowCollector this$0;

    public FlowCollectorWrapper(FlowCollector flowCollector) {
        this.this$0 = flowCollector;
    }

    @Override
    public final Object collect(ValueCollector flowCollector, ContinuationRef continuation) {
        DrawState state = new DrawState();
        state.value = CompositionReader.EMPTY;
        Object objCollect = this.this$0.collect(new RelayCollector(this, state, flowCollector, 1), continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
