/*
 * Growable byte storage: data holds the bytes, size counts how many are in use, and toArray
 * returns a copy cut to size.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ByteArrayBuffer extends IntCollection {
    public byte[] data;
    public int size;

    @Override
    public final Object toArray() {
        byte[] bArrCopyOf = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(bArrCopyOf, "copyOf(...)");
        return bArrCopyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        // Grows to the larger of the request and double the length, e.g. length 8 asking 10 gives
        // 16, asking 20 gives 20; no change when large enough.
        if (this.data.length < i) {
            int length = this.data.length * 2;
            if (i < length) {
                i = length;
            }
            byte[] bArrCopyOf = Arrays.copyOf(this.data, i);
            Intrinsics.checkNotNullExpressionValue(bArrCopyOf, "copyOf(...)");
            this.data = bArrCopyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
