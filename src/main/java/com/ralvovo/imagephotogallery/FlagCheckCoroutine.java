/*
 * A suspend lambda that takes a LimitHolder and yields a boxed Boolean that is true unless the
 * holder is a Marker. invoke builds a fresh instance through create on each call, so the payload
 * is never shared between calls.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlagCheckCoroutine extends SuspendLambda implements TwoArgFunction {
    public Object payload;

    public FlagCheckCoroutine(int i, Continuation2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagCheckCoroutine) create((LimitHolder) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The arity passed here is 2, matching the two-argument invoke.
        FlagCheckCoroutine flagCheckCoroutine = new FlagCheckCoroutine(2, continuation);
        flagCheckCoroutine.payload = obj;
        return flagCheckCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the payload is examined. This method never
        // returns the suspended marker.
        GalleryMediaUtils.throwOnFailure(obj);
        return !(((LimitHolder) payload) instanceof Marker);
    }
}
