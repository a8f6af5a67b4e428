/*
 * Iterates the groups of a SlotStore from a start index up to an end index, returning a SlotGroup
 * for each. It captures the store's version at construction and fails if the version changes.
 * Removal is not supported.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final SlotStore collection;
    public int cursor;
    public final int end;
    public final int modCount;

    public ReadOnlyIterator(SlotStore slotStore, int i, int i2) {
        this.collection = slotStore;
        this.end = i2;
        this.cursor = i;
        this.modCount = slotStore.version;
        // Creating the iterator while the store is being written throws at once.
        if (slotStore.writing) {
            SlotStoreUtils.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override
    public final Object next() {
        SlotStore slotStore = this.collection;
        int i = slotStore.version;
        int i2 = this.modCount;
        // Any version change since construction makes next throw instead of reading stale group
        // data.
        if (i != i2) {
            SlotStoreUtils.throwConcurrentModification();
        }
        int i3 = this.cursor;
        // Advance past the whole group that starts at the cursor.
        this.cursor = SlotStoreUtils.groupSize(slotStore.groups, i3) + i3;
        // Example: cursor 3 with a group size of 4 moves the cursor to 7; the group keeps the
        // captured version.
        return new SlotGroup(slotStore, i3, i2);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
