package com.ralvovo.imagephotogallery;

/**
 * The provider a LazySupplier holds until a real one is provided; it supplies nothing.
 */
public final class UnsetMarker implements LazyProvider {
    @Override
    public final Object get() {
        return null;
    }
}
