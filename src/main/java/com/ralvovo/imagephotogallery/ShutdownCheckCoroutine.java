/*
 * Suspend lambda that takes a ServiceState and completes with whether that state is
 * ServiceState.ShutDown. invoke builds a fresh instance through create, holding the state, and
 * runs its body immediately; the body never suspends.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ShutdownCheckCoroutine extends SuspendLambda implements Function2 {
    public Object value;

    public ShutdownCheckCoroutine(final int arity, final Continuation2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation2 create(final Object state, final Continuation2 continuation2) {
        final ShutdownCheckCoroutine shutdownCheckCoroutine = new ShutdownCheckCoroutine(2, continuation2);
        shutdownCheckCoroutine.value = state;
        return shutdownCheckCoroutine;
    }

    @Override
    public final Object invoke(final Object state, final Object continuation) {
        // A new instance per call keeps each call's state apart from this instance.
        return ((ShutdownCheckCoroutine) this.create((ServiceState) state, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result carries a failure. Otherwise it returns the comparison, boxed.
        GalleryMediaUtils.throwOnFailure(result);
        return (ServiceState) this.value == ServiceState.ShutDown;
    }
}
