package com.ralvovo.imagephotogallery;

import java.util.AbstractList;

/**
 * Read-only list: subclasses give size and get, and every change is refused.
 */
public abstract class ImmutableListBase extends AbstractList {
    public static final ListIteratorBase EMPTY_ITERATOR = new ArrayOrSingleIterator(ReadOnlyCollection.EMPTY_ARRAY, 0, 0);

    /** The first i elements of objArr as a list; the array is not copied. */
    public static ImmutableListBase ofArray(int i, Object[] objArr) {
        return ArrayBackedList.fromArray(i, objArr);
    }

    /** Writes the elements into objArr from index 0 and returns how many were written. */
    public int copyIntoArray(Object[] objArr) {
        int n = size();
        for (int i = 0; i < n; i++) {
            objArr[i] = get(i);
        }
        return n;
    }
}
