package com.ralvovo.imagephotogallery;

/**
 * Defers producing a value until get is called.
 */
public interface ValueSupplier {

    /**
     * Retrieves the value from the provider.
     *
     * @return The retrieved value.
     */
    Object get();
}
