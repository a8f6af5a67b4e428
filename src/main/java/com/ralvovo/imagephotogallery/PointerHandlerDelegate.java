/*
 * Adapts a two-argument function into a Compose PointerInputEventHandler. Equality and hashing
 * come from the wrapped function, so two adapters around the same function count as the same
 * handler.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlerDelegate implements PointerInputEventHandler, kotlin.jvm.internal.FunctionAdapter {
    public final TwoArgFunction delegate;

    public PointerHandlerDelegate(TwoArgFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object o) {
        // Any object that is both a handler and a FunctionAdapter is compared by its function
        // delegate, so the wrapper classes may differ.
        return o instanceof PointerInputEventHandler && o instanceof kotlin.jvm.internal.FunctionAdapter
                ? this.delegate.equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false;
    }


    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        // The hash follows the delegate, which keeps it consistent with equals.
        return  delegate.hashCode();
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope ImageScope, kotlin.coroutines.Continuation continuation2) {
        // Passes the pointer scope and continuation straight through, so the result may be the
        // coroutine-suspended marker.
        return this.delegate.invoke(ImageScope, continuation2);
    }
}
