/*
 * Provides a mutable List view over a contiguous slice of another list. Indexes are shifted by
 * offset into the backing list, and the field named size holds the slice's exclusive end index in
 * that list. Each structural change made through the view is applied to the backing list and then
 * mirrored into that end index, which is what keeps size(), isEmpty() and the bounds of every scan
 * correct. Sub-ranges wrap the view itself, so an edit through a nested range updates each
 * enclosing range in turn. The kind field, passed on to iterators and sub-ranges, only decides
 * whether non-null checks run on collection and array arguments.
 */
package com.ralvovo.imagephotogallery;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableList;

public final class ListRange implements List, KMutableList {
    /**
     * Selects one of two branches in each method; the branches behave the same except that kind 0
     * runs Kotlin non-null checks on collection and array arguments.
     */
    public final int kind;
    /**
     * Backing list, cast to List at each use; for a range made by subList it is the parent range
     * itself.
     */
    public final Object list;
    /**
     * Index in the backing list of this range's first element.
     */
    public final int offset;
    /**
     * Despite its name, this is the exclusive end index in the backing list, not the element
     * count. For example, offset 2 and size 5 cover backing indexes 2 to 4, which is three
     * elements.
     */
    public int size;

    public ListRange(List list, int i, int i2, int i3) {
        this.kind = i3;
        this.list = list;
        this.offset = i;
        this.size = i2;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                // Appends at the range's end, backing index size, so any backing elements after
                // the range shift right; the old end index is used as the insert position.
                int i = this.size;
                this.size = i + 1;
                ((List) this.list).add(i, obj);
                return true;
            default:
                int i2 = this.size;
                this.size = i2 + 1;
                ((List) this.list).add(i2, obj);
                return true;
        }
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        switch (this.kind) {
            case 0:
                ((List) this.list).add(i + this.offset, obj);
                this.size++;
                return;
            default:
                ((List) this.list).add(i + this.offset, obj);
                this.size++;
                return;
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                ((List) this.list).addAll(this.size, collection);
                int i = this.size;
                // The end index grows by the argument's count, and the result is true only when
                // that count is positive; an empty collection leaves the range unchanged and
                // returns false.
                this.size = collection.size() + i;
                if (collection.size() > 0) {
                    return true;
                }
                return false;
            default:
                ((List) this.list).addAll(this.size, collection);
                int size = collection.size();
                this.size += size;
                if (size > 0) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                ((List) this.list).addAll(i + this.offset, collection);
                int i2 = this.size;
                this.size = collection.size() + i2;
                if (collection.size() > 0) {
                    return true;
                }
                return false;
            default:
                ((List) this.list).addAll(i + this.offset, collection);
                int size = collection.size();
                this.size += size;
                if (size > 0) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        switch (this.kind) {
            case 0:
                int i2 = this.size;
                int i3 = this.offset;
                // Removes from the last element down to offset, so each removal leaves the lower
                // indexes still to be removed unshifted. With offset 2 and size 5, it removes
                // backing 4, 3 and 2 and leaves size 2, which is an empty range.
                for (int i4 = i2 - 1; i3 <= i4; i4--) {
                    ((List) this.list).remove(i4);
                    if (i4 == i3) {
                        break;
                    }
                }
                this.size = i3;
                return;
            default:
                int i5 = this.size;
                int i6 = this.offset;
                for (int i7 = i5 - 1; i6 <= i7; i7--) {
                    ((List) this.list).remove(i7);
                    if (i7 == i6) {
                        break;
                    }
                }
                this.size = i6;
                return;
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = false;
                // Scans backing indexes from offset to size - 1 with Intrinsics.areEqual, so null
                // matches null; the scan stops at the first match.
                for (int i = this.offset; i < this.size; i++) {
                    if (Intrinsics.areEqual(((List) this.list).get(i), obj)) {
                        z = true;
                        break;
                    }
                }
                return z;
            default:
                boolean z2 = false;
                for (int i2 = this.offset; i2 < this.size; i2++) {
                    if (Intrinsics.areEqual(((List) this.list).get(i2), obj)) {
                        z2 = true;
                        break;
                    }
                }
                return z2;
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                Collection collection2 = collection;
                // An empty argument returns true; otherwise the do-while returns false at the
                // first element that contains rejects, and true once the iterator runs out.
                if (!collection2.isEmpty()) {
                    Iterator it = collection2.iterator();
                    do {
                        if (!it.hasNext()) {
                            return z;
                        }
                    } while (contains(it.next()));
                    return false;
                }
                return z;
            default:
                Collection collection3 = collection;
                if (!collection3.isEmpty()) {
                    Iterator it2 = collection3.iterator();
                    do {
                        if (!it2.hasNext()) {
                            return z;
                        }
                    } while (contains(it2.next()));
                    return false;
                }
                return z;
        }
    }

    @Override // java.util.List
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                // The relative index goes through EmptyArrays.checkElementIndex with this range
                // before it is shifted by offset into a backing index.
                EmptyArrays.checkElementIndex(i, this);
                return ((List) this.list).get(i + this.offset);
            default:
                EmptyArrays.checkElementIndex(i, this);
                return ((List) this.list).get(i + this.offset);
        }
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                int i2 = this.offset;
                // i4 keeps the offset so a match at backing index i2 is reported relative to the
                // range. With offset 2 and a match at backing 4, the result is 2; with no match it
                // is -1.
                int i4 = i2;
                while (true) {
                    if (i2 < this.size) {
                        if (!Intrinsics.areEqual(((List) this.list).get(i2), obj)) {
                            i2++;
                        } else {
                            i = i2 - i4;
                            break;
                        }
                    } else {
                        i = -1;
                        break;
                    }
                }
                return i;
            default:
                int i5 = this.offset;
                int i7 = i5;
                while (true) {
                    if (i5 < this.size) {
                        if (!Intrinsics.areEqual(((List) this.list).get(i5), obj)) {
                            i5++;
                        } else {
                            i = i5 - i7;
                            break;
                        }
                    } else {
                        i = -1;
                        break;
                    }
                }
                return i;
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // The range is empty when its end index has come back to its start.
                return this.size == this.offset;
            default:
                return this.size == this.offset;
        }
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Starts at relative index 0 and passes this range's kind on to ListIteratorImpl.
                return new ListIteratorImpl(this, 0, 0);
            default:
                return new ListIteratorImpl(this, 0, 1);
        }
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                // Walks backward from the last backing index, size - 1, to offset and returns the
                // first match relative to offset. With offset 2, size 5 and a match at backing 3,
                // the result is 1. An empty range skips the loop and returns -1.
                int i = this.offset;
                int i2 = this.size - 1;
                if (i <= i2) {
                    while (true) {
                        if (!Intrinsics.areEqual(((List) this.list).get(i2), obj)) {
                            if (i2 == i) {
                                break;
                            }
                            i2--;
                        } else {
                            return i2 - i;
                        }
                    }
                }
                return -1;
            default:
                int i3 = this.offset;
                int i4 = this.size - 1;
                if (i3 <= i4) {
                    while (true) {
                        if (!Intrinsics.areEqual(((List) this.list).get(i4), obj)) {
                            if (i4 == i3) {
                                break;
                            }
                            i4--;
                        } else {
                            return i4 - i3;
                        }
                    }
                }
                return -1;
        }
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new ListIteratorImpl(this, 0, 0);
            default:
                return new ListIteratorImpl(this, 0, 1);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                // Only the first match is removed. The end index is captured before the loop, but
                // the method returns right after its single removal, so the old bound is never
                // used once the list has shrunk.
                int i = this.size;
                for (int i2 = this.offset; i2 < i; i2++) {
                    if (Intrinsics.areEqual(((List) this.list).get(i2), obj)) {
                        ((List) this.list).remove(i2);
                        this.size--;
                        return true;
                    }
                }
                return false;
            default:
                int i3 = this.size;
                for (int i4 = this.offset; i4 < i3; i4++) {
                    if (Intrinsics.areEqual(((List) this.list).get(i4), obj)) {
                        ((List) this.list).remove(i4);
                        this.size--;
                        return true;
                    }
                }
                return false;
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                // Each element of the argument removes every occurrence of it in the range.
                // Returns true when anything was removed.
                int i = this.size;
                Iterator it = ((Iterable) collection).iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    while (remove(obj)) {
                    }
                }
                return i != this.size;
            default:
                int i2 = this.size;
                Iterator it2 = ((Iterable) collection).iterator();
                while (it2.hasNext()) {
                    Object obj2 = it2.next();
                    while (remove(obj2)) {
                    }
                }
                return i2 != this.size;
        }
    }

    @Override // java.util.List
    public final Object remove(int i) {
        switch (this.kind) {
            case 0:
                EmptyArrays.checkElementIndex(i, this);
                // Returns the element taken out of the backing list and lowers the end index by
                // one, keeping size() in step.
                Object obj = ((List) this.list).remove(i + this.offset);
                this.size--;
                return obj;
            default:
                EmptyArrays.checkElementIndex(i, this);
                Object obj2 = ((List) this.list).remove(i + this.offset);
                this.size--;
                return obj2;
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                // Walks from the end back to offset, so removing an element never shifts one still
                // to be checked, and membership is tested with the argument's own contains.
                // Comparing the end index before and after makes the result true when any element
                // was dropped.
                int i = this.size;
                int i2 = i - 1;
                int i3 = this.offset;
                if (i3 <= i2) {
                    while (true) {
                        if (!collection.contains(((List) this.list).get(i2))) {
                            ((List) this.list).remove(i2);
                            this.size--;
                        }
                        if (i2 == i3) {
                            break;
                        }
                        i2--;
                    }
                }
                return i != this.size;
            default:
                int i4 = this.size;
                int i5 = i4 - 1;
                int i6 = this.offset;
                if (i6 <= i5) {
                    while (true) {
                        if (!collection.contains(((List) this.list).get(i5))) {
                            ((List) this.list).remove(i5);
                            this.size--;
                        }
                        if (i5 == i6) {
                            break;
                        }
                        i5--;
                    }
                }
                return i4 != this.size;
        }
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        switch (this.kind) {
            case 0:
                // Replaces the element in place and returns the old one; the end index is
                // unchanged.
                EmptyArrays.checkElementIndex(i, this);
                return ((List) this.list).set(i + this.offset, obj);
            default:
                EmptyArrays.checkElementIndex(i, this);
                return ((List) this.list).set(i + this.offset, obj);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        switch (this.kind) {
            case 0:
                // The element count is the end index minus offset.
                return this.size - this.offset;
            default:
                return this.size - this.offset;
        }
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        switch (this.kind) {
            case 0:
                // The new range wraps this range, not the backing list, taking i as its offset and
                // i2 as its end, so its edits pass through this range's add and remove and update
                // this end index too. For example, on a range at offset 2, subList(1, 3) reads
                // backing elements 3 and 4.
                EmptyArrays.checkRangeIndexes(this, i, i2);
                return new ListRange(this, i, i2, 0);
            default:
                EmptyArrays.checkRangeIndexes(this, i, i2);
                return new ListRange(this, i, i2, 1);
        }
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                // Starts the iterator at relative index i; the index is not checked here.
                return new ListIteratorImpl(this, i, 0);
            default:
                return new ListIteratorImpl(this, i, 1);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                // Kotlin's CollectionToArray helper builds the array from this collection, so it
                // holds only the range's elements.
                return CollectionToArray.toArray(this);
            default:
                return CollectionToArray.toArray(this);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 0:
                // Follows the Collection.toArray(T[]) contract through the same helper; only kind
                // 0 rejects a null array up front.
                Intrinsics.checkNotNullParameter(objArr, "array");
                return CollectionToArray.toArray(this, objArr);
            default:
                return CollectionToArray.toArray(this, objArr);
        }
    }
}
