package com.ralvovo.imagephotogallery;

import java.util.AbstractCollection;

/**
 * Plain stand-in for the immutable-collection base the flattened set copies extend (Guava's own
 * ImmutableCollection keeps its constructor package-private, so it cannot be extended here). The
 * mutators throw as AbstractCollection's do.
 */
public abstract class ReadOnlyCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /** Writes the elements into objArr from index 0 and returns how many were written. */
    public int copyIntoArray(Object[] objArr) {
        int i = 0;
        for (Object obj : this) {
            objArr[i++] = obj;
        }
        return i;
    }

    /** The array holding the elements, or null when they are not kept in one. */
    public Object[] getArray() {
        return null;
    }

    public int arrayOffset() {
        throw new UnsupportedOperationException();
    }

    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }
}
