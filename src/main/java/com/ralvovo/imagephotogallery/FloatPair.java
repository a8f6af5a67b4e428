package com.ralvovo.imagephotogallery;

/**
 * Immutable pairing of a Float value with its MutableStateHolder.
 */
public final class FloatPair {
    public final Float value;
    public final MutableStateHolder meta;


    public FloatPair(Float value, MutableStateHolder meta) {
        this.value = value;
        this.meta = meta;
    }
}
