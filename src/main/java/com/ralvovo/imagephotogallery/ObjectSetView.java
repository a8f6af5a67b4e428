/*
 * Exposes an androidx MutableScatterSet through the java.util.Set interface without copying it.
 * Every operation goes straight to the one backing set: reads use one field and writes use the
 * other, and both fields hold the same object. Bulk methods report a change by comparing the set's
 * _size before and after the work. retainAll walks the scatter set's slot metadata directly so it
 * can remove elements by slot index, and iteration is handed to SetViewIterator.
 */
package com.ralvovo.imagephotogallery;

import androidx.collection.MutableScatterSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Set view over a MutableScatterSet; reads and writes go straight to the backing map.
 */
public final class ObjectSetView implements MediaSource, Set, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * This field and mutableSet hold the same set given to the constructor; read methods use set
     * and mutating methods use mutableSet.
     */
    public final MutableScatterSet set;
    public final MutableScatterSet mutableSet;

    @Override
    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }

    public ObjectSetView(MutableScatterSet map) {
        this.set = map;
        this.mutableSet = map;
    }

    @Override
    public final boolean add(Object object) {
        MutableScatterSet map = this.mutableSet;
        return map.add(object);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        MutableScatterSet map = this.mutableSet;
        // Comparing _size before and after tells whether any element was new; if every element is
        // already present, _size is unchanged and the method returns false.
        int i = map._size;
        for (Object o : (Iterable) collection) {
            map.plusAssign(o);
        }
        return i != map._size;
    }

    @Override
    public final void clear() {
        this.mutableSet.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.set.contains(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = (Iterable) collection;
        // Starts at true so an empty argument collection counts as contained; the loop stops at
        // the first missing element.
        boolean userAgentHintsData = true;
        for (Object o : iterable) {
            MutableScatterSet map = this.set;
            userAgentHintsData = map.contains(o);
            if (!userAgentHintsData) {
                break;
            }
        }
        return userAgentHintsData;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this == object) {
            result = true;
        } else if (object == null || ObjectSetView.class != object.getClass()) {
            result = false;
        } else {
            ObjectSetView objectSetView = (ObjectSetView) object;
            result = Intrinsics.areEqual((Object) this.set, (Object) objectSetView.set);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.set.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.set.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iteration is delegated to SetViewIterator, which is built over this view.
        return new SetViewIterator(this);
    }

    @Override
    public final boolean remove(Object object) {
        MutableScatterSet map = this.mutableSet;
        return map.remove(object);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // As in addAll, the size check makes the method return false when none of the given
        // elements were present.
        int i = this.mutableSet._size;
        for (Object o : (Iterable) collection) {
            this.mutableSet.minusAssign(o);
        }
        return i != this.mutableSet._size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        MutableScatterSet map = this.mutableSet;
        // Reads the set's element and metadata arrays directly instead of using an iterator, so
        // elements can be removed in place by slot index.
        Object[] objArr = map.elements;
        int i = map._size;
        long[] jArr = map.metadata;
        // Each long in metadata packs eight one-byte slot controls; groups 0 through jArr.length -
        // 2 are scanned, and nothing is scanned when the array holds fewer than two longs.
        int length = jArr.length - 2;
        if (length >= 0) {
            int size = 0;
            while (true) {
                long j2 = jArr[size];
                // Skip metadata groups with no occupied slots.
                if ((((~j2) << 7) & j2 & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 slots for every group except the last one scanned: when size equals
                    // length, ~0 is -1 and -1 >>> 31 is 1, so 8 - 1 = 7; when size is below
                    // length, the negated difference is non-negative and shifts to 0, so the
                    // result is 8.
                    int size2 = 8 - ((~(size - length)) >>> 31);
                    for (int i2 = 0; i2 < size2; i2++) {
                        // A control byte below 128 (high bit clear) marks an occupied slot, whose
                        // element is at group * 8 + slot; for example, group 2 slot 5 is element
                        // 21.
                        if ((255 & j2) < 128) {
                            int i3 = (size << 3) + i2;
                            if (!kotlin.collections.CollectionsKt.contains((Iterable) collection, objArr[i3])) {
                                map.removeElementAt(i3);
                            }
                        }
                        // Moves the next slot's control byte into the low eight bits.
                        j2 >>= 8;
                    }
                    // Only the final group has fewer than 8 slots, so the scan ends there.
                    if (size2 != 8) {
                        break;
                    }
                }
                if (size == length) {
                    break;
                }
                size++;
            }
        }
        // True only if at least one element was removed.
        return i != map._size;
    }

    @Override
    public final int size() {
        // Reads the backing set's _size field directly.
        return this.set._size;
    }

    @Override
    public final String toString() {
        return this.set.toString();
    }
}
