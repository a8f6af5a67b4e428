/*
 * Gives list access to an array's prefix: reads and iteration stop at size, whatever the array
 * holds beyond it.
 */
package com.ralvovo.imagephotogallery;

import java.util.ListIterator;
import java.util.Objects;

/** Read-only list over the first size slots of an array, which it shares rather than copies. */
public final class ArrayBackedList extends ImmutableListBase {
    public final Object[] array;
    public final int size;

    public ArrayBackedList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public static ArrayBackedList fromArray(int size, Object[] array) {
        return new ArrayBackedList(array, size);
    }

    @Override
    public Object get(int i) {
        // Checked against size, not array.length, so later slots throw IndexOutOfBoundsException.
        Objects.checkIndex(i, this.size);
        return this.array[i];
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public ListIterator listIterator(int i) {
        // size + 1 is valid because a list iterator may start just past the last element, e.g. 3
        // for size 3.
        Objects.checkIndex(i, this.size + 1);
        return new ArrayOrSingleIterator(this.array, i, this.size);
    }
}
