/*
 * Starts two concurrent child coroutines in the scope it is created with: one pairs the repository
 * with the ticker and channel, the other pairs the repository with the sink. create copies the
 * constructor's collaborators into a fresh instance and records the scope; invoke then runs that
 * instance's body at once.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class DualLaunchCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final NodeLink ticker;
    public final DispatchLambda2 channel;
    public final Repository repository;
    public final DataSink sink;

    public DualLaunchCoroutine(Repository repository, NodeLink nodeLink, DispatchLambda2 dispatchLambda2, DataSink dataSink, Continuation3 continuation3) {
        super(2, continuation3);
        this.repository = repository;
        this.ticker = nodeLink;
        this.channel = dispatchLambda2;
        this.sink = dataSink;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation3) {
        final NodeLink nodeLink = this.ticker;
        final DispatchLambda2 dispatchLambda2 = this.channel;
        final DataSink dataSink = this.sink;
        DualLaunchCoroutine dualLaunchCoroutine = new DualLaunchCoroutine(repository, nodeLink, dispatchLambda2, dataSink, continuation3);
        dualLaunchCoroutine.scope = obj;
        return dualLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DualLaunchCoroutine) create((CoroutineScope) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Both children are launched without waiting, so they run side by side, and the result is
        // whatever the second launch returns.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        AppSettings2.launch((CoroutineScope) this.scope, null, null, new RepositoryTickerCoroutine(repository, this.ticker, this.channel, null), 3);
        return AppSettings2.launch((CoroutineScope) this.scope, null, null, new RepositorySinkCoroutine(repository, this.sink, null), 3);
    }
}
