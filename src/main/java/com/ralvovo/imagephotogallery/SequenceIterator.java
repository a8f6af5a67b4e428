/*
 * Walks a short[] front to back and boxes each value as a UShortBox; index is the next position to
 * read and only grows.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over a primitive array; kind 6 walks a short[] as unsigned values (UShortBox).
 */
public final class SequenceIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final Object array;
    public final int kind;
    public int index;

    public SequenceIterator(Object array, int kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        // The array is cast to short[] on each call, and an index equal to the length means the
        // walk is done.
        return this.index < ((short[]) this.array).length;
    }

    @Override
    public Object next() {
        short[] values = (short[]) this.array;
        int i = this.index;
        // For a three-element array, index 3 fails here with the message "3" rather than with an
        // array bounds error.
        if (i >= values.length) {
            throw new NoSuchElementException(String.valueOf(i));
        }
        this.index = i + 1;
        return new UShortBox(values[i]);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
