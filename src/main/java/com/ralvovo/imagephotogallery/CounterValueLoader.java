/*
 * Coroutine body that reads the current counter value through a native call, using the handle of
 * the CounterState held in holder.counterFlow, and returns it boxed as an Integer. It has no
 * suspension point, so invoke returns the value directly.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class CounterValueLoader extends SuspendLambda implements Function2 {
    public final CounterHolder holder;

    public CounterValueLoader(CounterHolder counterHolder, Continuation2 continuation3) {
        super(2, continuation3);
        this.holder = counterHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation3) {
        // The scope argument is dropped because the body never reads it; only the holder is
        // carried into the new instance.
        return new CounterValueLoader(holder, continuation3);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CounterValueLoader) create((CoroutineScope2) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so the native call runs only on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        return new Integer(CounterState.Native.nativeGetCounterValue(((CounterState) holder.counterFlow.getValue()).handle));
    }
}
