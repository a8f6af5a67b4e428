/*
 * Service lookup keyed by TypeTokenPair. Three abstract lookups back the default conveniences,
 * which either convert a Class into a key or unwrap a provider's value.
 */
package com.ralvovo.imagephotogallery;

import java.util.Set;

public interface ServiceLocator {
    LazySupplier getRegistration(TypeTokenPair typeTokenPair);

    LazyProvider getProviderOrThrow(TypeTokenPair typeTokenPair);

    LazyProvider findProvider(TypeTokenPair typeTokenPair);

    /**
     * Uses the strict provider lookup and casts its value to Set, so a non-Set value fails with a
     * ClassCastException.
     */
    default Set getSetOf(TypeTokenPair typeTokenPair) {
        return (Set) getProviderOrThrow(typeTokenPair).get();
    }

    default Object getService(Class cls) {
        return getServiceByKey(TypeTokenPair.of(cls));
    }

    /**
     * Returns null when no provider matches, and otherwise calls the provider's get on each call.
     */
    default Object getServiceByKey(TypeTokenPair typeTokenPair) {
        LazyProvider findProvider = findProvider(typeTokenPair);
        if (findProvider == null) {
            return null;
        }
        return findProvider.get();
    }

    /**
     * Unlike getService, this returns the provider itself, or null, without calling get.
     */
    default LazyProvider getProvider(Class cls) {
        return findProvider(TypeTokenPair.of(cls));
    }
}
