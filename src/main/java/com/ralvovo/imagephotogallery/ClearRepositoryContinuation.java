/*
 * A coroutine body that calls refresh on the stored target and completes with Unit without ever
 * suspending; invoke builds a fresh instance bound to the same target and runs that body at once.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ClearRepositoryContinuation extends SuspendLambda implements Function2 {
    public final RefreshTarget repository;

    public ClearRepositoryContinuation(RefreshTarget refreshTarget, Continuation2 continuation) {
        super(2, continuation);
        this.repository = refreshTarget;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        RefreshTarget refreshTarget = this.repository;
        return new ClearRepositoryContinuation(refreshTarget, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // The first argument must be a CoroutineScope2 and the second a Continuation2, or these
        // casts throw ClassCastException.
        ClearRepositoryContinuation created = (ClearRepositoryContinuation) this.create((CoroutineScope2) object, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result carries a failure, so refresh runs only after a
        // successful resume.
        kotlin.ResultKt.throwOnFailure(object);
        this.repository.refresh();
        return Unit.INSTANCE;
    }
}
