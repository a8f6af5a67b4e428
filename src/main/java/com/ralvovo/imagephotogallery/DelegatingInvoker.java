/*
 * Captures five arguments and a flags value, so that a later call with a Composer and an int runs
 * delegate.render again with them.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;

public final class DelegatingInvoker implements TwoArgFunction {
    public final ComposableEffectHolder delegate;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final int flags;

    public DelegatingInvoker(ComposableEffectHolder delegate, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int flags) {
        this.delegate = delegate;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Flags pass through updateChangedFlags and then get bit 0 set before they reach render.
        delegate.render(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, composer, ComposerUtils.updateChangedFlags(this.flags) | 1);
        return Unit.INSTANCE;
    }
}
