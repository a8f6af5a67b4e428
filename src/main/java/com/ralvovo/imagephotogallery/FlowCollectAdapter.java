/*
 * Wraps another CollectableFlow and, when collected, passes the scope on to it inside a
 * ForwardingCollector chosen by mode.
 */
package com.ralvovo.imagephotogallery;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectAdapter implements CollectableFlow {
    public final int mode;
    public final CollectableFlow source;

    public FlowCollectAdapter(CollectableFlow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    // The source never completes, so collecting always reports suspension.
    @Override // com.ralvovo.imagephotogallery.CollectableFlow
    public final Object collect(CoroutineScope3 coroutineScope3, Continuation2 continuation2) {
        // Mode 0 builds the collector with argument 1 and any other mode uses 2; the source's own
        // return value is discarded.
        switch (this.mode) {
            case 0:
                this.source.collect(new ForwardingCollector(coroutineScope3, 1), continuation2);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.source.collect(new ForwardingCollector(coroutineScope3, 2), continuation2);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
