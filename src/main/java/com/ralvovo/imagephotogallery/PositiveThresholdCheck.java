/*
 * Coroutine lambda that tests whether a float is positive. invoke builds a fresh instance holding
 * the argument as a float and runs invokeSuspend, which first passes the resume result to
 * GalleryMediaUtils.throwOnFailure and then returns the comparison boxed as a Boolean.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PositiveThresholdCheck extends SuspendLambda implements TwoArgFunction {

    public float value;


    public PositiveThresholdCheck(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation2 create(Object input, Continuation2 continuation) {
        PositiveThresholdCheck check = new PositiveThresholdCheck(2, continuation);
        check.value = ((Number) input).floatValue();
        return check;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((PositiveThresholdCheck) create(Float.valueOf(((Number) input).floatValue()), (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GalleryMediaUtils.throwOnFailure(result);
        // The test is strictly greater than zero, so 0.0, -0.0 and NaN all give false.
        return Boolean.valueOf(this.value > 0.0f);
    }
}
