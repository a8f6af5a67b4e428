package com.ralvovo.imagephotogallery;

public final class FlowCollectAdapter implements ha1 {
    public final int mode;
    public final StateSource source;

    public FlowCollectAdapter(StateSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    // The source never completes, so collecting always reports suspension.
    @Override // com.ralvovo.imagephotogallery.ha1
    public final Object collect(CoroutineScope3 coroutineScope3, Continuation2 continuation2) {
        switch (this.mode) {
            case 0:
                this.source.collect(new ForwardingCollector(coroutineScope3, 1), continuation2);
                return fd0.COROUTINE_SUSPENDED;
            default:
                this.source.collect(new ForwardingCollector(coroutineScope3, 2), continuation2);
                return fd0.COROUTINE_SUSPENDED;
        }
    }
}
