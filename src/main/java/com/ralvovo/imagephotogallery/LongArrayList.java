/*
 * Growable list of longs: values holds the elements, and size counts how many of its leading
 * entries are in use.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class LongArrayList extends IntCollection {
    public long[] values;
    public int size;

    @Override // com.ralvovo.imagephotogallery.IntCollection
    public int size() {
        return this.size;
    }

    @Override // com.ralvovo.imagephotogallery.IntCollection
    public void ensureCapacity(int requestedCapacity) {
        long[] valuesLocal = this.values;
        // Grows to double the current length or to the requested capacity, whichever is larger.
        // Length 4 with a request of 5 gives 8, a request of 20 gives 20, and an empty array takes
        // the request as is.
        if (valuesLocal.length < requestedCapacity) {
            long[] newStorage = new long[Math.max(valuesLocal.length * 2, requestedCapacity)];
            System.arraycopy(valuesLocal, 0, newStorage, 0, valuesLocal.length);
            this.values = newStorage;
        }
    }

    @Override // com.ralvovo.imagephotogallery.IntCollection
    public Object toArray() {
        // Copies only the used prefix, so later writes to values do not reach the returned
        // ImmutableLongArray.
        long[] values = Arrays.copyOf(this.values, this.size);
        Intrinsics.checkNotNullExpressionValue(values, "copyOf(...)");
        return new ImmutableLongArray(values);
    }
}
