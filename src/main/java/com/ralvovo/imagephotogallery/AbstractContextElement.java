package com.ralvovo.imagephotogallery;

/**
 * Base of a coroutine context element found by the key it is given: it is a context holding only
 * itself.
 */
public abstract class AbstractContextElement implements ContextElement {
    public final MarkerInterface8 key;

    public AbstractContextElement(MarkerInterface8 key) {
        this.key = key;
    }

    @Override
    public MarkerInterface8 getKey() {
        return key;
    }

    @Override
    public Object fold(Object obj, TwoArgFunction operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public ContextElement get(MarkerInterface8 key) {
        return CoroutineContextHelpers.getElement(this, key);
    }

    @Override
    public CoroutineContext minusKey(MarkerInterface8 key) {
        return CoroutineContextHelpers.minusKeyElement(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContextHelpers.plusElement(this, context);
    }
}
