/*
 * Growable boolean buffer: array holds the storage and size counts the leading slots in use.
 * ensureCapacity enlarges the storage, and toArray returns a copy cut to size.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class BooleanArrayBuilder extends IntCollection {
    public boolean[] array;
    public int size;

    @Override
    public final Object toArray() {
        boolean[] copyOf = Arrays.copyOf(this.array, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        boolean[] zArr = this.array;
        // Grows only when too short, to the larger of the request and double the old length: a
        // length of 8 asked for 10 becomes 16, and asked for 20 becomes 20.
        if (zArr.length < i) {
            int length = zArr.length * 2;
            if (i < length) {
                i = length;
            }
            boolean[] copyOf = Arrays.copyOf(zArr, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.array = copyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
