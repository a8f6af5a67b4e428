package com.ralvovo.imagephotogallery;

import androidx.collection.MutableScatterSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator of an ObjectSetView: walks the occupied slots of the backing set in slot order; remove
 * deletes the slot last returned.
 */
public final class SetViewIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {
    public final ObjectSetView view;
    private int next = -1;
    private int current = -1;

    public SetViewIterator(ObjectSetView view) {
        this.view = view;
        this.next = findFrom(0);
    }

    /** First occupied slot at or after index, or -1. A metadata byte below 128 marks a full slot. */
    private int findFrom(int index) {
        MutableScatterSet set = this.view.set;
        long[] metadata = set.metadata;
        int capacity = set.getCapacity();
        for (int i = index; i < capacity; i++) {
            if (((metadata[i >> 3] >> ((i & 7) << 3)) & 255) < 128) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean hasNext() {
        return this.next >= 0;
    }

    @Override
    public Object next() {
        if (this.next < 0) {
            throw new NoSuchElementException();
        }
        this.current = this.next;
        this.next = findFrom(this.current + 1);
        return this.view.set.elements[this.current];
    }

    @Override
    public void remove() {
        if (this.current < 0) {
            throw new IllegalStateException();
        }
        this.view.mutableSet.removeElementAt(this.current);
        this.current = -1;
    }
}
