/*
 * Coroutine-context element carrying a scale fraction that starts at 1.0, read from the holder
 * anew at every getFraction call. fold applies the operation to this one element, while get,
 * minusKey and plus use CoroutineContextHelpers' single-element rules.
 */
package com.ralvovo.imagephotogallery;

public final class ScaleContextElement implements FractionProvider {
    public final FloatHolder2 scale;

    public ScaleContextElement() {
        this.scale = new FloatHolder2(1.0f);
    }

    @Override
    public final float getFraction() {
        return this.scale.getFloatValue();
    }

    @Override
    public final Object fold(Object obj, TwoArgFunction operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final ContextElement get(MarkerInterface8 key) {
        return CoroutineContextHelpers.getElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(MarkerInterface8 key) {
        return CoroutineContextHelpers.minusKeyElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContextHelpers.plusElement(this, coroutineContext);
    }
}
