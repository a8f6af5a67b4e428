/*
 * An identity context that holds no elements. fold returns its initial value untouched, get finds
 * nothing, removing a key gives back the same instance, and adding a context returns that context.
 * INSTANCE is a ready singleton.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * An empty coroutine context.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object fold(Object obj, TwoArgFunction operation) {
        return obj;
    }

    @Override
    public final ContextElement get(MarkerInterface8 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    public final int hashCode() {
        // Constant 0, since the context has no state to hash.
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(MarkerInterface8 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
