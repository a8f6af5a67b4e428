package com.ralvovo.imagephotogallery;

/**
 * The scope argument is ignored, and every resolve returns the value held by lazyValue.
 */
public final class LazyValueProvider implements Resolver {
    public final SynchronizedLazy lazyValue;

    public LazyValueProvider(Supplier2 resolveBlock) {
        this.lazyValue = LazyUtils.synchronizedLazy(resolveBlock);
    }

    @Override // com.ralvovo.imagephotogallery.Resolver
    public final Object resolve(CompositionScope scope) {
        return this.lazyValue.getValue();
    }
}
