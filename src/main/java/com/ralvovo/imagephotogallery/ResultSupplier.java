package com.ralvovo.imagephotogallery;

/**
 * Implementers provide their value through the single get method.
 */
public interface ResultSupplier extends Descriptor, Supplier2 {
    Object get();
}
