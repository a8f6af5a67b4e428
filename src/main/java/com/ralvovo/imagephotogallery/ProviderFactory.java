/*
 * Supplier whose get result depends on kind: 0 and 1 expect instance to be another ProviderFactory
 * and wrap that one's instance in a new TransportFactoryHolder or ManifestOverrideSettings on
 * every call, while kind 2, as made by of, returns the stored object itself. of rejects null with
 * NullPointerException.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;

public final class ProviderFactory implements ExtraMarker {

    public final int kind;

    public final Object instance;

    public ProviderFactory(Object obj, int i) {
        this.kind = i;
        this.instance = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new TransportFactoryHolder((LazyProvider) ((ProviderFactory) this.instance).instance);
            case 1:
                return new ManifestOverrideSettings((Context) ((ProviderFactory) this.instance).instance);
            default:
                return this.instance;
        }
    }

    public static ProviderFactory of(Object obj) {
        if (obj != null) {
            return new ProviderFactory(obj, 2);
        }
        throw new NullPointerException("instance cannot be null");
    }
}
