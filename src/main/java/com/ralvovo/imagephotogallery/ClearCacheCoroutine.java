/*
 * Wraps one call to FloatSetter.clearCache as a one-argument suspend lambda. invoke uses create to
 * build a fresh instance bound to the given continuation, then runs invokeSuspend at once. That
 * step rethrows any failure carried in the incoming result and then clears the stored owner's
 * cache without suspending.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class ClearCacheCoroutine extends SuspendLambda implements Function1
{
    public final FloatSetter owner;
    
    public ClearCacheCoroutine(FloatSetter clearCacheUtils, Continuation2 continuation2)
    {
        super(1, continuation2);
        this.owner = clearCacheUtils;
    }
    
    @Override
    public final Continuation2 create(Continuation2 completion)
    {
        return new ClearCacheCoroutine(this.owner, completion);
    }
    
    @Override public final Object invoke(Object receiver)
    {
        // The receiver must be a Continuation2, or the cast throws.
        return ((ClearCacheCoroutine) create((Continuation2) receiver)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public Object invokeSuspend(
           Object result)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        FloatSetter.clearCache(this.owner);
        return Unit.INSTANCE;
    }

}
