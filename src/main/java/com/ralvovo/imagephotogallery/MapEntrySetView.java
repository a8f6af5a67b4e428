/*
 * Exposes an ArrayMap2 as a java.util.Set by reading the stored map on each call, so results
 * follow later changes to it. Each method switches on kind: 0 treats elements as Map.Entry pairs
 * matched by key lookup, any other value asks the map's contains. size and isEmpty give the same
 * answer for both kinds, while iterator hands a different step object to ThemePrefs.buildIterator
 * per kind.
 */
package com.ralvovo.imagephotogallery;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Read-only set view over an {@link ArrayMap2}: kind 0 exposes the entries, any other kind the elements
 * checked through {@code contains}.
 */
public final class MapEntrySetView implements Set, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Fixed at construction; only 0 is special, and every other value takes the default branches.
     */
    public final int kind;
    /**
     * The backing map is held by reference, never copied.
     */
    public final ArrayMap2 map;

    public MapEntrySetView(ArrayMap2 parent, int kind) {
        this.kind = kind;
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.map = parent;
    }

    /**
     * The view never changes the map: add, addAll, clear, remove, removeAll and retainAll always
     * throw UnsupportedOperationException.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object element) {
        int i = this.kind;
        ArrayMap2 arrayMap2 = this.map;
        switch (i) {
            case 0:
                // A non-entry is simply absent, not an error.
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                Intrinsics.checkNotNullParameter(entry, "element");
                // An entry matches when the map's value for its key equals the entry's value, so
                // an entry whose key is present with another value is reported missing.
                return Intrinsics.areEqual(arrayMap2.get(entry.getKey()), entry.getValue());
            default:
                return arrayMap2.contains(element);
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        int i = this.kind;
        ArrayMap2 arrayMap2 = this.map;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                // An empty argument yields true without touching the map.
                if (collection.isEmpty()) {
                    return true;
                }
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    // Each element is cast to Map.Entry, so a non-entry element throws
                    // ClassCastException here instead of yielding false as in contains; the loop
                    // stops at the first mismatch.
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!Intrinsics.areEqual(arrayMap2.get(entry.getKey()), entry.getValue())) {
                        return false;
                    }
                }
                return true;
            default:
                // Same empty check and first-mismatch loop, using map.contains for each element.
                Intrinsics.checkNotNullParameter(collection, "elements");
                if (collection.isEmpty()) {
                    return true;
                }
                Iterator it2 = collection.iterator();
                while (it2.hasNext()) {
                    if (!arrayMap2.contains(it2.next())) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override // java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Both step objects get this view and null; only the step class differs between
                // kinds.
                return ThemePrefs.buildIterator(new EntryIteratorStep(this, null));
            default:
                return ThemePrefs.buildIterator(new AsciiScanContinuation(this, null));
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        switch (this.kind) {
            case 0:
                // Reads the map's size field directly rather than counting through the iterator.
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return Intrinsics.collectionToArray(this);
            default:
                return Intrinsics.collectionToArray(this);
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] array) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(array, "array");
                return Intrinsics.collectionToTypedArray(this, array);
            default:
                Intrinsics.checkNotNullParameter(array, "array");
                return Intrinsics.collectionToTypedArray(this, array);
        }
    }
}
