/*
 * Zero-argument Kotlin function object that captures a dispatcher, a callback, a content value and
 * a layout direction. Each invoke passes the last three to the dispatcher's dispatch method, then
 * returns Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class InvokeCallback extends Lambda implements Function0 {

    public final CallbackDispatcher owner;
    public final Function0 callback;
    public final Content argument;
    public final LayoutDirection listener;

    public InvokeCallback(CallbackDispatcher owner, Function0 callback, Content argument, LayoutDirection listener) {
        super(0);
        this.owner = owner;
        this.callback = callback;
        this.argument = argument;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {

        this.owner.dispatch(this.callback, this.argument, this.listener);
        return Unit.INSTANCE;
    }


}
