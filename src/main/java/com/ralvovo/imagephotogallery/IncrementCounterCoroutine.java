/*
 * Coroutine body that increments a native counter and returns its new value. invoke builds a fresh
 * instance for the given continuation through create and runs invokeSuspend. That method reads the
 * NativeCounter from the owning worker's counter, passes its handle to the bridge's increment call
 * and boxes the result. No step suspends, so the value is returned directly.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;

public final class IncrementCounterCoroutine extends SuspendLambda implements TwoArgFunction {
    public final SuspendWorker2 this$0;

    public IncrementCounterCoroutine(SuspendWorker2 suspendWorker2, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = suspendWorker2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new IncrementCounterCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IncrementCounterCoroutine) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, before the native call is made.
        kotlin.ResultKt.throwOnFailure(obj);
        NativeCounter nativeCounter = (NativeCounter) this.this$0.counter.getValue();
        int counterValue = NativeCounter.bridge.nativeIncrementAndGetCounterValue(nativeCounter.handle);
        return new Integer(counterValue);
    }
}
