/*
 * The iterator walks arrayEntries by the index pos, then opens an iterator over overflowMap's
 * entry set once the array is used up. size, contains, add, remove and clear all go to the map
 * itself. contains matches only when the key's current value equals the entry's value, with null
 * matching null.
 */
package com.ralvovo.imagephotogallery;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Entry set view of a {@link SortedArrayMap}: the array entries in order, then the overflow
 * entries. Adding puts the entry into the map; removing and clearing write through to it.
 */
public final class EntrySet extends AbstractSet {
    public final SortedArrayMap map;
    public final int kind;

    public EntrySet(SortedArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int pos = -1;
            // Set by next and reset by remove, so two removes in a row fail.
            private boolean nextCalledBeforeRemove;
            private Iterator overflowIterator;

            private Iterator overflow() {
                if (overflowIterator == null) {
                    overflowIterator = map.overflowMap.entrySet().iterator();
                }
                return overflowIterator;
            }

            @Override
            public boolean hasNext() {
                // The overflow iterator is opened only when the overflow map is non-empty.
                return pos + 1 < map.arrayEntries.size() || (!map.overflowMap.isEmpty() && overflow().hasNext());
            }

            @Override
            public Object next() {
                nextCalledBeforeRemove = true;
                // pos keeps counting past the array, so later calls keep going to the overflow
                // iterator.
                if (++pos < map.arrayEntries.size()) {
                    return map.arrayEntries.get(pos);
                }
                if (map.overflowMap.isEmpty()) {
                    throw new NoSuchElementException();
                }
                return overflow().next();
            }

            @Override
            public void remove() {
                if (!nextCalledBeforeRemove) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                nextCalledBeforeRemove = false;
                map.checkMutable();
                if (pos < map.arrayEntries.size()) {
                    // pos steps back one, so the next call reads the same index again; for
                    // example, after a removal at pos 2, next reads index 2.
                    map.removeArrayEntryAt(pos--);
                } else {
                    overflow().remove();
                }
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object existing = map.get(entry.getKey());
        Object value = entry.getValue();
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // add changes nothing and returns false when the map already holds that key with an equal
        // value; otherwise put stores or replaces the value.
        if (contains(entry)) {
            return false;
        }
        map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
