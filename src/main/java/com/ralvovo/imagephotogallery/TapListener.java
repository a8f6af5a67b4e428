package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action. Kind 13: a descriptor's JSON name map. Kind 19: the action a paywall host
 * keeps in PaywallHost.purchaseState until a purchase goes through; invoking it runs the given
 * Runnable.
 */
public final class TapListener implements Function0<Object> {
    public final int kind;
    public final Object owner;
    public final Object action;

    public TapListener(int kind, Object owner, Object action) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 19:
                ((Runnable) this.action).run();
                return Unit.INSTANCE;
            case 13:
                // The name-to-index map of a descriptor (owner) for a Json (action), as the
                // serialization library builds it.
                return kotlinx.serialization.json.internal.JsonNamesMapKt.deserializationNamesMap((kotlinx.serialization.json.Json) this.action, (kotlinx.serialization.descriptors.SerialDescriptor) this.owner);
            default:
                throw new UnsupportedOperationException("TapListener kind " + this.kind);
        }
    }
}
