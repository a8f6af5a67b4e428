/*
 * Set view over a PersistentHashMapBase in which kind picks the flavour: kind 0 behaves as the
 * entry set and any other kind as the key set. Size comes straight from the map in both cases, and
 * membership is answered by map lookups. Iteration starts a PersistentHashMapIterator at the map's
 * root, so the view reads whatever map it was given.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import java.util.Map;

public final class MapSetView extends AbstractEntrySet implements ItemSet {
    public final PersistentHashMapBase map;
    public final int kind;

    public MapSetView(PersistentHashMapBase persistentHashMapBase, int setView) {
        super();
        this.kind = setView;
        this.map = persistentHashMapBase;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0: {
                final PersistentHashMapBase persistentHashMapBase0 = this.map;
                // Calling getClass() forces a NullPointerException when map is null, before size
                // is read.
                persistentHashMapBase0.getClass();
                return persistentHashMapBase0.size;
            }
            default: {
                final PersistentHashMapBase persistentHashMapBase1 = this.map;
                persistentHashMapBase1.getClass();
                return persistentHashMapBase1.size;
            }
        }
    }

    @Override
    public final boolean contains(final Object value) {
        switch (kind) {
            case 0: {
                if (!(value instanceof Map.Entry)) {
                    return false;
                }
                final Map.Entry entry = (Map.Entry) value;
                if (entry == null) {
                    return false;
                }
                // get() returns null both for a missing key and for a key mapped to null, so a
                // null result falls through to containsKey to tell them apart; an entry (k, null)
                // therefore matches only if k is present.
                final Object objectValue = this.map.get(entry.getKey());
                if (objectValue != null) {
                    return objectValue.equals(entry.getValue());
                }
                return entry.getValue() == null && this.map.containsKey(entry.getKey());
            }
            default: {
                return this.map.containsKey(value);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                final PersistentHashMapBase persistentHashMapBase0 = this.map;
                final IteratorSlot[] iteratorSlot = new IteratorSlot[8];
                final int size = 8;
                for (int i = 0; i < size; ++i) {
                    // Each iterator gets eight fresh slots; SegmentImpl(0) here versus
                    // SegmentImpl(1) in the key branch is the only difference between the two
                    // iterators.
                    iteratorSlot[i] = new SegmentImpl(0);
                }
                return new PersistentHashMapIterator(persistentHashMapBase0.root, iteratorSlot);
            }
            default: {
                final PersistentHashMapBase persistentHashMapBase1 = this.map;
                final IteratorSlot[] iteratorSlot = new IteratorSlot[8];
                final int size = 8;
                for (int i = 0; i < size; ++i) {
                    iteratorSlot[i] = new SegmentImpl(1);
                }
                return new PersistentHashMapIterator(persistentHashMapBase1.root, iteratorSlot);
            }
        }
    }
}
