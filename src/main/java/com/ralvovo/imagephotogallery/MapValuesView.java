/*
 * Presents the values of a backing map as a Collection, over one of two map kinds chosen by the
 * constructor and recorded in id. Each method switches on id and either forwards to the backing
 * map or falls back to AbstractCollection, which works through iterator() and size().
 */
package com.ralvovo.imagephotogallery;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapValuesView extends AbstractCollection implements Collection, MapMarker {
    // 0: values of an ArrayMap, 1: values of a PersistentHashMapBuilder
    public final int id;
    /**
     * Holds either an ArrayMap or a PersistentHashMapBuilder, matching id; every method casts it
     * on that basis.
     */
    public final Object backing;

    /**
     * Both branches throw, so values can never be added through this view.
     */
    public final boolean add(Object obj) {
        switch (this.id) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * This clears the whole backing map, so its keys go along with the values.
     */
    public final void clear() {
        switch (this.id) {
            case 0:
                ((ArrayMap) this.backing).clear();
                return;
            default:
                ((PersistentHashMapBuilder) this.backing).clear();
                return;
        }
    }

    public final boolean contains(Object obj) {
        switch (this.id) {
            case 0:
                return ((ArrayMap) this.backing).containsValue(obj);
            default:
                return ((PersistentHashMapBuilder) this.backing).containsValue(obj);
        }
    }

    /**
     * For the builder, AbstractCollection tests size() == 0, which reads the builder's size field.
     */
    public boolean isEmpty() {
        switch (this.id) {
            case 0:
                return ((ArrayMap) this.backing).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    public final Iterator iterator() {
        switch (this.id) {
            case 0:
                ArrayMap arrayMap = (ArrayMap) this.backing;
            // The second argument 2 is passed unchanged to the iterator; the builder branch passes
            // the same value to each of its eight SegmentImpl slots.
            CollectionMapIterator valueIterator = new CollectionMapIterator(arrayMap, 2);
                return valueIterator;
            default:
                IteratorSlot[] segments = new IteratorSlot[8];
                for (int i = 0; i < 8; i++) {
                    segments[i] = new SegmentImpl(2);
                }
                PersistentHashMapBuilder builder = (PersistentHashMapBuilder) this.backing;
                SegmentedIterator it = new SegmentedIterator(builder, segments);
                return it;
        }
    }

    /**
     * For ArrayMap, only the first entry whose value matches is removed, after checkIsMutable
     * runs; the result is true only when indexOfValue found one. The builder path goes through
     * AbstractCollection, which removes via the iterator.
     */
    public boolean remove(Object obj) {
        switch (this.id) {
            case 0:
                ArrayMap arrayMap = (ArrayMap) this.backing;
                arrayMap.checkIsMutable();
                int i = arrayMap.indexOfValue(obj);
                boolean z = false;
                if (i >= 0) {
                    arrayMap.removeEntryAt(i);
                    z = true;
                }
                return z;
            default:
                return super.remove(obj);
        }
    }

    public boolean removeAll(Collection collection) {
        switch (this.id) {
            case 0:
                // The null check and checkIsMutable run before any element is visited, so those
                // failures happen even when the argument is empty.
                Intrinsics.checkNotNullParameter(collection, "elements");
                ((ArrayMap) this.backing).checkIsMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }

    }

    public boolean retainAll(Collection collection) {
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                ((ArrayMap) this.backing).checkIsMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    public final int size() {
        switch (this.id) {
            case 0:
                // The counts are read straight from fields on the backing map, not by iterating.
                return ((ArrayMap) this.backing).entryCount;
            default:
                PersistentHashMapBuilder persistentHashMapBuilder = (PersistentHashMapBuilder) this.backing;
                return persistentHashMapBuilder.size;
        }
    }

    /**
     * For the builder, AbstractCollection.addAll calls add per element, which throws; an empty
     * argument returns false without throwing.
     */
    public boolean addAll(Collection collection) {
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    public MapValuesView(ArrayMap arrayMap){
            super();
            this.id = 0;
            // Only the ArrayMap constructor null-checks its argument.
            Intrinsics.checkNotNullParameter(arrayMap, "backing");
            this.backing = arrayMap;
    }

    public MapValuesView(PersistentHashMapBuilder persistentHashMapBuilder) {
            super();
            this.id = 1;
            this.backing = persistentHashMapBuilder;

    }
}
