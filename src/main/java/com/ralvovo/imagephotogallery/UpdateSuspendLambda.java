/*
 * A two-argument suspend lambda that refreshes its target once when run.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdateSuspendLambda extends SuspendLambda implements TwoArgFunction {

    public final RefreshTarget target;

    public UpdateSuspendLambda(RefreshTarget target, Continuation2 continuation) {

        // The 2 gives the lambda's arity, which matches the scope and continuation that invoke
        // passes.
        super(2, continuation);

        this.target = target;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each call gets a fresh instance bound to the new continuation, with the same target.
        return new UpdateSuspendLambda(this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((UpdateSuspendLambda) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in to resume the coroutine is rethrown here before any work is
        // done.
        GalleryMediaUtils.throwOnFailure(obj);
        this.target.refresh();
        // The lambda completes with Unit and never returns the suspended marker.
        return Unit.INSTANCE;
    }
}
