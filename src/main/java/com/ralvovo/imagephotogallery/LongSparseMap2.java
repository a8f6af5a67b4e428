package com.ralvovo.imagephotogallery;

import androidx.collection.LongSparseArray;

/**
 * Map from long keys to objects (get, put, remove come from LongSparseArray).
 */
public class LongSparseMap2 extends LongSparseArray<Object> {

    /** Starts with the default capacity; the argument is not used. */
    public LongSparseMap2(Object unused) {
        super(10);
    }

    public LongSparseMap2(int capacity) {
        super(capacity);
    }
}
