package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action. Kind 19: the action a paywall host keeps in PaywallHost.purchaseState until a
 * purchase goes through; invoking it runs the given Runnable.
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
            default:
                throw new UnsupportedOperationException("TapListener kind " + this.kind);
        }
    }
}
