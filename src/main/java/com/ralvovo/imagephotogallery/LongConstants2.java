/*
 * Holds one shared zero-length long array, created once when the class loads.
 */
package com.ralvovo.imagephotogallery;

public abstract class LongConstants2 {
    public static final long[] EMPTY_LONGS;

    static {
        new androidx.collection.MutableLongList(0);
        EMPTY_LONGS = new long[0];
    }
}
