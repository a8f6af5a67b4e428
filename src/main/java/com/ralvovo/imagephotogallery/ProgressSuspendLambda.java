/*
 * Coroutine body that makes one scroll dispatch. create binds the Lock argument to data.
 * invokeSuspend reads that lock's scroll state and calls dispatchScroll with the pending offset,
 * the stored delay and 1. The body never suspends, so invoke runs it to the end and returns Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ProgressSuspendLambda extends SuspendLambda implements Function2 {
    public Object data;
    public final long delayMillis;

    public ProgressSuspendLambda(long delayMillis, Continuation3 completion) {
        super(2, completion);
        this.delayMillis = delayMillis;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        ProgressSuspendLambda c = new ProgressSuspendLambda(this.delayMillis, completion);
        c.data = value;
        return c;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance per call keeps this one's data from being overwritten; the Unit passed
        // in acts as a successful resume result.
        ProgressSuspendLambda c = (ProgressSuspendLambda) create((Lock) scope, (Continuation3) completion);
        Unit result = Unit.INSTANCE;
        c.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any scroll work is
        // done.
        kotlin.ResultKt.throwOnFailure(result);
        Lock lock = (Lock) this.data;
        ScrollState scroll = lock.scrollState;
        scroll.dispatchScroll(scroll.pendingOffset, this.delayMillis, 1);
        return Unit.INSTANCE;
    }
}
