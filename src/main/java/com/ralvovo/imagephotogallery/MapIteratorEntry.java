package com.ralvovo.imagephotogallery;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * The entry MapIterator's entry mode (0) hands out, as Compose's snapshot-map entries iterator
 * does: key and value are taken from the iterator's current entry when it is made, and setValue
 * writes through to the map.
 */
public final class MapIteratorEntry implements Map.Entry<Object, Object>, kotlin.jvm.internal.markers.KMutableMap.Entry {
    public final MapIterator owner;
    public final Object key;
    public Object value;

    public MapIteratorEntry(MapIterator owner) {
        this.owner = owner;
        this.key = owner.currentEntry.getKey();
        this.value = owner.currentEntry.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * Puts the new value into the map under this key and returns the old one; a change to the map
     * since the iterator last looked throws ConcurrentModificationException.
     */
    @Override
    public final Object setValue(Object newValue) {
        if (this.owner.map.getModification$runtime_release() != this.owner.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Object old = this.value;
        this.owner.map.put(this.key, newValue);
        this.value = newValue;
        this.owner.expectedModCount = this.owner.map.getModification$runtime_release();
        return old;
    }
}
