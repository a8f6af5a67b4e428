/*
 * Coroutine body that calls refresh once on the captured target and completes with Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ReloadSuspendLambda extends SuspendLambda implements TwoArgFunction {
    final RefreshTarget $repository;

    ReloadSuspendLambda(RefreshTarget refreshTarget, Continuation2 continuation) {
        super(2, continuation);
        this.$repository = refreshTarget;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ReloadSuspendLambda(this.$repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create builds a fresh instance bound to the new continuation, so each invocation runs on
        // its own copy; the first argument is ignored.
        return ((ReloadSuspendLambda) create(obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GalleryMediaUtils.throwOnFailure(obj);
        // refresh is called directly and the body has no suspension point, so one invokeSuspend
        // call always finishes it.
        this.$repository.refresh();
        return Unit.INSTANCE;
    }
}
