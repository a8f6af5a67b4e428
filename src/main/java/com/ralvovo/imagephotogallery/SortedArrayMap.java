/*
 * Sorted map over Comparable keys that keeps its lowest keys, at most 16, in a sorted list
 * searched by binary search, and puts larger keys in a TreeMap overflow. When the list is full,
 * putEntry pushes its last entry into the overflow; removing from the list pulls the smallest
 * overflow entry back. Together these keep every list key below every overflow key and keep the
 * list full while the overflow has entries. Each mutating method calls checkMutable first, which
 * throws once immutable is set. A new map starts on shared empty collections, and an ArrayList or
 * TreeMap is swapped in on the first write.
 */
package com.ralvovo.imagephotogallery;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {
    public static final int INDEX_NONE = 0;
    public List arrayEntries;
    /**
     * Holds the keys that sort after every list key; an empty map that is not a TreeMap means no
     * overflow tree has been built yet.
     */
    public Map overflowMap;
    public boolean immutable;
    /**
     * Reverse-order view of the overflow tree, replaced whenever getOverflowTree installs a new
     * TreeMap.
     */
    public Map descendingView;
    /**
     * Built lazily by entrySet; volatile, so other threads see the reference once it is set.
     */
    public volatile EntrySet entrySetView;

    /**
     * The empty collections reject changes, which is why putEntry and getOverflowTree replace them
     * before writing.
     */
    public static SortedArrayMap create() {
        SortedArrayMap sortedMap = new SortedArrayMap();
        sortedMap.arrayEntries = Collections.emptyList();
        sortedMap.overflowMap = Collections.emptyMap();
        sortedMap.descendingView = Collections.emptyMap();
        return sortedMap;
    }

    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    // Returns the index of the key, or -(insertion point + 1) when it is absent.
    public final int indexOfKey(Comparable key) {
        int left = 0;
        int right = arrayEntries.size() - 1;

        if (right >= 0) {
            // The last key is checked first, so appending in ascending order costs one comparison.
            // With keys [2, 5, 9], key 12 returns -4 (insertion point 3), key 9 returns 2, and key
            // 5 falls through to the binary search.
            int cmp = key.compareTo(((MapEntry2) arrayEntries.get(right)).key);
            if (cmp > 0) {
                return -(right + 2);
            } else if (cmp == 0) {
                return right;
            }
        }

        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo(((MapEntry2) arrayEntries.get(mid)).key);
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        return -(left + 1);
    }


    public final Object removeArrayEntryAt(int index) {
        checkMutable();
        // The smallest overflow entry, the first in TreeMap order, is appended to fill the gap,
        // which keeps the list sorted and full.
        Object removedValue = ((MapEntry2) arrayEntries.remove(index)).value;
        if (!overflowMap.isEmpty()) {
            Iterator iterator = getOverflowTree().entrySet().iterator();
            Map.Entry next = (Map.Entry) iterator.next();
            arrayEntries.add(new MapEntry2(this, (Comparable) next.getKey(), next.getValue()));
            iterator.remove();
        }
        return removedValue;
    }

    public final Map.Entry getEntry(int index) {
        return (Map.Entry) arrayEntries.get(index);
    }

    public final SortedMap getOverflowTree() {
        checkMutable();
        // A TreeMap that has since been emptied is reused; only the placeholder is replaced.
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            overflowMap = treeMap;
            descendingView = treeMap.descendingMap();
        }
        return (SortedMap) overflowMap;
    }

    public final Set overflowEntries() {
        return overflowMap.isEmpty() ? Collections.emptySet() : overflowMap.entrySet();
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!arrayEntries.isEmpty()) {
            arrayEntries.clear();
        }
        if (!overflowMap.isEmpty()) {
            overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparableKey = (Comparable) key;
        return indexOfKey(comparableKey) >= 0 || overflowMap.containsKey(comparableKey);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySet(this, 2);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortedArrayMap)) {
            return super.equals(o);
        }
        SortedArrayMap sortedMap = (SortedArrayMap) o;
        int size = size();
        if (size != sortedMap.size()) {
            return false;
        }
        // When both maps split their entries at the same point, list entries are compared pairwise
        // and then the overflow maps; otherwise the generic entry-set comparison handles the
        // differing splits.
        int arraySize = arrayEntries.size();
        if (arraySize != sortedMap.arrayEntries.size()) {
            return entrySet().equals(sortedMap.entrySet());
        } else {
            for (int i = 0; i < arraySize; i++) {
                if (!getEntry(i).equals(sortedMap.getEntry(i))) {
                    return false;
                }
            }
            // If every entry is in the list, the pairwise loop has already covered them all.
            if (arraySize != size) {
                return overflowMap.equals(sortedMap.overflowMap);
            }
            return true;
        }
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparableKey = (Comparable) obj;
        int index = indexOfKey(comparableKey);
        // A negative index means the key is not in the list, so the lookup falls back to the
        // overflow map.
        return index >= 0 ? ((MapEntry2) arrayEntries.get(index)).value : overflowMap.get(comparableKey);
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        int arraySize = arrayEntries.size();
        for (int i = 0; i < arraySize; i++) {
            hashCode += ((MapEntry2) arrayEntries.get(i)).hashCode();
        }
        // The overflow map's hash, which for a TreeMap is the sum of its entry hashes, is added
        // only when it has entries.
        return overflowMap.size() > 0 ? hashCode + overflowMap.hashCode() : hashCode;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparableKey = (Comparable) obj;
        int index = indexOfKey(comparableKey);
        // A key missing from the list is looked up in the overflow only when that map has entries;
        // otherwise the result is null.
        return index >= 0 ? removeArrayEntryAt(index) : overflowMap.isEmpty() ? null : overflowMap.remove(comparableKey);
    }

    @Override
    public final int size() {
        return arrayEntries.size() + overflowMap.size();
    }

    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = indexOfKey(key);
        if (index >= 0) {
            // An existing list key keeps its slot and only its value is overwritten, so the order
            // does not change.
            return ((MapEntry2) arrayEntries.get(index)).setValue(value);
        }
        checkMutable();
        // An ArrayList sized 16, the list's cap, replaces the empty placeholder before the first
        // insertion.
        if (arrayEntries.isEmpty() && !(arrayEntries instanceof ArrayList)) {
            arrayEntries = new ArrayList(16);
        }
        // Decodes indexOfKey's negative result, for example -4 becomes insertion index 3.
        int insertIndex = -(index + 1);
        // A key whose position would be 16 or later sorts after all 16 list entries, so it goes
        // straight to the overflow tree.
        if (insertIndex >= 16) {
            return getOverflowTree().put(key, value);
        }
        // The array holds at most 16 entries; the last one moves to the overflow tree.
        if (arrayEntries.size() == 16) {
            MapEntry2 lastEntry = (MapEntry2) arrayEntries.remove(15);
            getOverflowTree().put(lastEntry.key, lastEntry.value);
        }
        arrayEntries.add(insertIndex, new MapEntry2(this, key, value));
        return null;
    }
}
