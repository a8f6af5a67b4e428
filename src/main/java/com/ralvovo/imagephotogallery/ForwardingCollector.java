package com.ralvovo.imagephotogallery;

import kotlin.Unit;

/**
 * Passes the values a flow emits on to the downstream collector. Mode 1 holds back constraints
 * that are still the EMPTY_PACKED start value (nothing measured yet); other modes pass every value.
 */
public final class ForwardingCollector implements CoroutineScope3 {
    public final CoroutineScope3 downstream;
    public final int mode;

    public ForwardingCollector(CoroutineScope3 downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation2 continuation) {
        if (this.mode == 1 && value instanceof ConstraintsValue
                && ((ConstraintsValue) value).value == ZeroSize.EMPTY_PACKED) {
            return Unit.INSTANCE;
        }
        return this.downstream.emit(value, continuation);
    }
}
