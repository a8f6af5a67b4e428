/*
 * Keeps a growable float array in which only the first size slots count; toArray copies just those
 * slots and ensureCapacity reallocates when the array is too short.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;

public final class FloatList2 extends IntCollection{
    public float[] values;
    public int size ;

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object toArray() {
        float[] copyOf = Arrays.copyOf(values, size);
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        float[] fArr = values;
        if (fArr.length < minCapacity) {
            // Growth is at least double: with length 8, minCapacity 10 yields 16 slots, while
            // minCapacity 20 yields 20.
            int length = fArr.length * 2;
            if (minCapacity < length) {
                minCapacity = length;
            }
            float[] copyOf = Arrays.copyOf(fArr, minCapacity);
            values = copyOf;
        }
    }
}
