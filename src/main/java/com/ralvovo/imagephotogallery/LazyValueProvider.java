/*
 * A Resolver whose resolve ignores the given CompositionLocalMap and returns the value of a
 * SynchronizedLazy built from resolveBlock at construction.
 */
package com.ralvovo.imagephotogallery;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Resolver {
    public final SynchronizedLazy lazyValue;

    public LazyValueProvider(Function0 resolveBlock) {
        this.lazyValue = new SynchronizedLazy(resolveBlock);
    }

    @Override // com.ralvovo.imagephotogallery.Resolver
    public final Object resolve(CompositionLocalMap scope) {
        return this.lazyValue.getValue();
    }
}
