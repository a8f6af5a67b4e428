/*
 * A two-argument suspend lambda tied to a MeasurementApi owner. create builds a fresh copy with
 * the given continuation and stores the first argument as its receiver. invoke goes through create
 * and then runs invokeSuspend on that copy with Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCollector extends SuspendLambda implements TwoArgFunction {
    public Object receiver;
    public final MeasurementApi owner;

    public SuspendCollector(MeasurementApi configureSessions, Continuation2 continuation) {
        // Arity 2 matches the pair that invoke receives: a scope and a continuation.
        super(2, continuation);
        this.owner = configureSessions;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        final SuspendCollector instance = new SuspendCollector(this.owner, continuation);
        // The receiver is set only on the new copy, so this instance is never changed by create.
        instance.receiver = obj;
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SuspendCollector) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        GalleryMediaUtils.throwOnFailure(result);
        final CoroutineScope2 scope = (CoroutineScope2) this.receiver;
        throw null;
    }
}
