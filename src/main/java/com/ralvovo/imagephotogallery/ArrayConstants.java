/*
 * Holds a shared zero-length int array, created in a static initializer.
 */
package com.ralvovo.imagephotogallery;

public abstract class ArrayConstants {

    public static final int[] EMPTY_INTS;

    static {
        new androidx.collection.MutableIntList(0);
        EMPTY_INTS = new int[0];
    }
}
