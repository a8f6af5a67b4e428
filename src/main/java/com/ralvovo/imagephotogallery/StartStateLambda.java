package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend predicate over a Phase. It yields true for every phase except START.
 */
public final class StartStateLambda extends SuspendLambda implements TwoArgFunction {
    public Object value;

    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        StartStateLambda startStateLambda = new StartStateLambda(2, continuation);
        startStateLambda.value = argument;
        return startStateLambda;
    }

    @Override
    public final Object invoke(Object phase, Object continuation) {
        // Each call builds a fresh instance through create, so the captured phase is never shared
        // between invocations.
        return ((StartStateLambda) create((Phase) phase, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GalleryMediaUtils.throwOnFailure(result);
        return Boolean.valueOf(((Phase) this.value) != Phase.START);
    }

    public StartStateLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
