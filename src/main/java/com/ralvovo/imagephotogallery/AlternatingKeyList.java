/*
 * Exposes every other slot of a shared array as a read-only list, starting at offset, so element i
 * is entries[offset + 2*i] and the list reports length as its size.
 */
package com.ralvovo.imagephotogallery;

import java.util.Objects;

public final class AlternatingKeyList extends ImmutableListBase {
    public final transient Object[] entries;
    public final transient int offset;
    public final transient int length;

    public AlternatingKeyList(Object[] entries, int offset, int length) {
        this.entries = entries;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        GeneralUtils.checkElementIndex(index, this.length);
        // With offset 1 and index 2 this reads slot 5, so the array needs at least offset +
        // 2*(length - 1) + 1 slots.
        int slot = index * 2 + this.offset;
        Object value = this.entries[slot];
        // A null in a read slot throws instead of being returned.
        Objects.requireNonNull(value);
        return value;
    }
}
