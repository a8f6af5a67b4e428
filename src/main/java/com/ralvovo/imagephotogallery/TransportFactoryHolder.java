/*
 * Keeps the given LazyProvider for transport factories, rejecting null at construction through
 * Intrinsics.checkNotNullParameter.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class TransportFactoryHolder {
    public final LazyProvider transportFactoryProvider;

    public TransportFactoryHolder(LazyProvider lazyProvider) {
        Intrinsics.checkNotNullParameter(lazyProvider, "transportFactoryProvider");
        this.transportFactoryProvider = lazyProvider;
    }
}
