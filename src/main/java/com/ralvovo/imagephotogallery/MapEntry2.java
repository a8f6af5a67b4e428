/*
 * Holds one key and value of a SortedArrayMap as a Map.Entry. compareTo orders entries by key
 * alone. equals and hashCode follow the Map.Entry rules, so these entries can match entries of
 * other maps.
 */
package com.ralvovo.imagephotogallery;

import java.util.Map;

/**
 * One array entry of a {@link SortedArrayMap}: ordered by key, equal to any Map.Entry with equal
 * key and value. setValue goes through the owner's mutability check.
 */
public final class MapEntry2 implements Map.Entry, Comparable {
    public final SortedArrayMap owner;
    public final Comparable key;
    public Object value;

    public MapEntry2(SortedArrayMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int compareTo(Object other) {
        // Casts the other side to MapEntry2, so comparing with any other entry type throws
        // ClassCastException.
        return key.compareTo(((MapEntry2) other).key);
    }

    @Override
    public Object setValue(Object newValue) {
        // The check runs before the write, so a refused change leaves the value as it was.
        owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return same(key, other.getKey()) && same(value, other.getValue());
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, as Map.Entry defines it; e.g. key hash 6 and value hash
        // 3 give 5.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    /**
     * Two nulls match; a null never matches a non-null.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
