/*
 * Holds one public constant, which the static initializer sets to zero when the class loads.
 */
package com.ralvovo.imagephotogallery;

public abstract class Defaults4 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new androidx.collection.LongSparseArray(0);
    }

}
