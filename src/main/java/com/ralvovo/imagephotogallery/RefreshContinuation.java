/*
 * Coroutine body that calls refresh on its target once and completes with Unit; invoke builds a
 * fresh instance through create and runs its body at once.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshContinuation extends SuspendLambda implements Function2 {

    public final RefreshTarget refresher;

    public RefreshContinuation(RefreshTarget refreshTarget, Continuation2 continuation) {
        super(2, continuation);
        this.refresher = refreshTarget;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RefreshContinuation(this.refresher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshContinuation refreshContinuation = (RefreshContinuation) create((CoroutineScope2) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit regardless of what invokeSuspend returns, since the body has no
        // suspension point.
        refreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before refreshing, so the refresh runs only after the
        // check returns normally.
        GalleryMediaUtils.throwOnFailure(obj);
        this.refresher.refresh();
        return Unit.INSTANCE;
    }
}
