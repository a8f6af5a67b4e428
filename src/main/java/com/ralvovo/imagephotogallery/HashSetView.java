/*
 * A Set view over a SentinelValue hash set whose slots are also linked in insertion order. The
 * constructor stores the same object as both parent and delegate, so reads such as contains, size
 * and toString go through parent while writes go through delegate, and both see the same data.
 * addAll and removeAll work directly on the set's arrays: addAll places each element and links it
 * at the tail of a doubly linked order, and removeAll probes the metadata table itself before
 * handing a found slot to removeElementAt.
 */
package com.ralvovo.imagephotogallery;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class HashSetView implements MediaSource, Set, kotlin.jvm.internal.markers.KMappedMarker {
    public final SentinelValue delegate;
    public final SentinelValue parent;

    @Override
    public final Object[] toArray() {
        return Preconditions2.collectionToArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Preconditions2.checkNotNullParameter(objArr, "array");
        return Preconditions2.collectionToArrayInto(this, objArr);
    }

    public HashSetView(SentinelValue sentinelValue) {
        Preconditions2.checkNotNullParameter(sentinelValue, "parent");
        this.parent = sentinelValue;
        this.delegate = sentinelValue;
    }

    @Override
    public final boolean add(Object obj) {
        return this.delegate.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Preconditions2.checkNotNullParameter(collection, "elements");
        Iterable<Object> iterable = (Iterable) collection;
        SentinelValue sentinelValue = this.delegate;
        sentinelValue.getClass();
        // Size before the loop; comparing it afterwards makes the result true only when the size
        // changed.
        int i = sentinelValue.size;
        for (Object obj : iterable) {
            int index = sentinelValue.findInsertIndex(obj);
            sentinelValue.elements[index] = obj;
            long[] jArr = sentinelValue.nodes;
            int i2 = sentinelValue.tail;
            // link the new node after the current tail
            jArr[index] = (i2 & 0x7fffffffL) | 0x3fffffff80000000L;
            // When a tail exists, only its next field is rewritten to the new slot; its top two
            // bits and its prev field are kept by the mask.
            if (i2 != Integer.MAX_VALUE) {
                jArr[i2] = (jArr[i2] & 0xc00000007fffffffL) | ((index & 0x7fffffffL) << 31);
            }
            sentinelValue.tail = index;
            // An empty chain has head Integer.MAX_VALUE, so the first element becomes head as well
            // as tail.
            if (sentinelValue.head == Integer.MAX_VALUE) {
                sentinelValue.head = index;
            }
        }
        return i != sentinelValue.size;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.parent.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Preconditions2.checkNotNullParameter(collection, "elements");
        for (Object obj : collection) {
            if (!this.parent.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && HashSetView.class == obj.getClass() && Preconditions2.areEqual(this.parent, ((HashSetView) obj).parent);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.parent.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.parent.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ElementIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Preconditions2.checkNotNullParameter(collection, "elements");
        Iterable<Object> iterable = (Iterable) collection;
        SentinelValue sentinelValue = this.delegate;
        sentinelValue.getClass();
        int i = sentinelValue.size;
        for (Object next : iterable) {
            // probe the metadata groups for the slot holding this element
            int hashCode = (next != null ? next.hashCode() : 0) * -862048943;
            int i2 = hashCode ^ (hashCode << 16);
            int i3 = i2 & 0x7f;
            int i4 = sentinelValue.capacity;
            int i5 = (i2 >>> 7) & i4;
            int i6 = 0;
            int index;
            probe:
            while (true) {
                long[] jArr = sentinelValue.metadata;
                int i7 = i5 >> 3;
                int i8 = (i5 & 7) << 3;
                // Reads 8 metadata bytes starting at slot i5, which may straddle two longs: for i5
                // = 11, i7 = 1 and i8 = 24, so bytes come from jArr[1] >>> 24 and jArr[2] << 40.
                // When i8 is 0 the mask is zero, which matters because Java treats a long shift by
                // 64 as a shift by 0.
                long j4 = ((-(long) i8 >> 63) & (jArr[i7 + 1] << (64 - i8))) | (jArr[i7] >>> i8);
                long j5 = (i3 * 72340172838076673L) ^ j4;
                // XOR with the tag copied into every byte zeroes the matching bytes, and this
                // expression sets the high bit of each zero byte; every candidate still gets a
                // real equality test, so a stray hit costs only one compare.
                for (long j6 = ~j5 & (j5 - 72340172838076673L) & 0x8080808080808080L; j6 != 0; j6 &= j6 - 1) {
                    int slot = ((Long.numberOfTrailingZeros(j6) >> 3) + i5) & i4;
                    if (Preconditions2.areEqual(sentinelValue.elements[slot], next)) {
                        index = slot;
                        break probe;
                    }
                }
                // If any byte in the group has bit 7 set and bit 1 clear, the search ends with -1
                // and nothing is removed for this element.
                if ((j4 & (~j4 << 6) & 0x8080808080808080L) != 0) {
                    index = -1;
                    break;
                }
                // The step grows by 8 each round, so groups start 8, 24, 48 slots past the first
                // one, wrapping through the capacity mask.
                i6 += 8;
                i5 = (i5 + i6) & i4;
            }
            if (index >= 0) {
                sentinelValue.removeElementAt(index);
            }
        }
        return i != sentinelValue.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Preconditions2.checkNotNullParameter(collection, "elements");
        return this.delegate.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.parent.size;
    }

    @Override
    public final String toString() {
        return this.parent.toString();
    }
}
