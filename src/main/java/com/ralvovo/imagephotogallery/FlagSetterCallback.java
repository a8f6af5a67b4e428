/*
 * A Kotlin no-argument function object: each invoke calls setEnabled on the captured callback with
 * the captured flag and returns Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FlagSetterCallback extends Lambda implements Function0 {
    public final boolean $flag;
    public final LazyCallbackAction $callback;

    public FlagSetterCallback(LazyCallbackAction $callback, boolean $flag) {
        // Arity 0 matches Function0.
        super(0);
        this.$callback = $callback;
        this.$flag = $flag;
    }

    @Override
    public final Object invoke() {
        this.$callback.setEnabled(this.$flag);
        return Unit.INSTANCE;
    }
}
