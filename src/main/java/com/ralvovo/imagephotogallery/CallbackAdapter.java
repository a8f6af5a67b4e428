package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Adapts a ProgressCallback to Function1. Branch 0 forwards event data; every other branch
 * forwards a pointer delta.
 */
public final class CallbackAdapter implements Function1 {
    public final int branch;
    public final ProgressCallback target;

    public CallbackAdapter(ProgressCallback callback, int branch) {
        this.branch = branch;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.branch) {
            case 0: {
                long timestamp = ((EventData) value).packedValue;
                // Every call passes the same shared dispatcher together with the packed value.
                Callback3 scheduler = Base64Encoder.DEFAULT_DISPATCHER;
                this.target.onData(timestamp, scheduler);
                return Unit.INSTANCE;
            }
            case 1: {
                PointerChange change = (PointerChange) value;
                // The delta reaches the callback before the change is marked consumed. Branch 1
                // and the default branch do the same thing.
                long timestamp = MathUtils2.positionDelta(change, false);
                this.target.onAdvance(timestamp);
                change.markConsumed();
                return Unit.INSTANCE;
            }
            default: {
                PointerChange change = (PointerChange) value;
                long timestamp = MathUtils2.positionDelta(change, false);
                this.target.onAdvance(timestamp);
                change.markConsumed();
                return Unit.INSTANCE;
            }
        }
    }
}
