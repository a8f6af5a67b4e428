/*
 * Coroutine lambda that answers whether an integer is positive, without ever suspending. invoke
 * unboxes the number and passes it to create, which builds a fresh instance holding it in count.
 * invokeSuspend then runs on that new instance.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PositiveCountContinuation extends SuspendLambda implements TwoArgFunction {
    public int count;

    public PositiveCountContinuation(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation2 continuation2 = (Continuation2) obj2;
        return ((PositiveCountContinuation) create(Integer.valueOf(intValue), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the carried exception if the incoming result is a failure, before count is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // A count of 0 or -2 gives false, and 3 gives true.
        return Boolean.valueOf(this.count > 0);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        PositiveCountContinuation positiveCountContinuation = new PositiveCountContinuation(2, continuation2);
        positiveCountContinuation.count = ((Number) obj).intValue();
        return positiveCountContinuation;
    }
}
