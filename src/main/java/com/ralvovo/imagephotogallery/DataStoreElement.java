/*
 * Coroutine context element that links each updateData call on a DataStore to the enclosing ones
 * through parent, so a nested call on the same instance can be detected. checkReentrancy walks the
 * chain from this element outward and throws IllegalStateException when any level already holds
 * the given instance. The remaining methods delegate standard context behaviour to
 * CoroutineContextHelpers under the shared KEY.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class DataStoreElement implements ContextElement {
    /** The one key all DataStore elements share. */
    public static final MarkerInterface8 KEY = new MarkerInterface8() {
    };
    public final DataStoreElement parent;
    public final CollectorState instance;

    /**
     * parent is null for the outermost call; instance must not be null.
     */
    public DataStoreElement(DataStoreElement dataStoreElement, CollectorState instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        this.parent = dataStoreElement;
        this.instance = instance;
    }

    /**
     * Recursion ends at the outermost element, whose parent is null. With an inner element for
     * store A whose parent holds store B, checking B passes the first level and throws at the
     * parent.
     */
    public final void checkReentrancy(CollectorState collectorState) {
        if (this.instance == collectorState) {
            throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        }
        DataStoreElement dataStoreElement = this.parent;
        if (dataStoreElement != null) {
            dataStoreElement.checkReentrancy(collectorState);
        }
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
    public final MarkerInterface8 getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(MarkerInterface8 key) {
        return CoroutineContextHelpers.minusKeyElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContextHelpers.plusElement(this, context);
    }
}
