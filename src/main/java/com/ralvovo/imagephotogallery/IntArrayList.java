/*
 * Growable int list where data holds the elements and size counts the used slots; toArray copies
 * only that used prefix into a view.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;

public final class IntArrayList extends IntCollection {
    public int[] data;
    public int size;

    @Override
    public final Object toArray() {
        int[] copyOf = Arrays.copyOf(this.data, this.size);
        return new IntArrayView(copyOf);
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] iArr = this.data;
        if (iArr.length < i) {
            // Grows to the larger of double the current length and the request. For example,
            // length 4 with a request of 5 gives 8, and a request of 20 gives 20.
            int doubled = iArr.length * 2;
            this.data = Arrays.copyOf(iArr, i < doubled ? doubled : i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
