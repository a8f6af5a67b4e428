/*
 * Pairs a base key with a function element, and implements the same key interface as the key it
 * wraps.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CombinedContextKey implements MarkerInterface8 {

    public final Function1 element;

    public final MarkerInterface8 key;

    public CombinedContextKey(MarkerInterface8 baseKey, Function1 element) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.element = element;
        // A combined base key is unwrapped to its stored key, so key never holds a
        // CombinedContextKey and chains stay one level deep.
        this.key = baseKey instanceof CombinedContextKey ? ((CombinedContextKey) baseKey).key : baseKey;
    }
}
