/*
 * Entry set view of an ImmutableMapBase, holding an array and a length. Iteration and copying go
 * through the list form that createAsList builds.
 */
package com.ralvovo.imagephotogallery;

import java.util.ListIterator;
import java.util.Map;

public final class MapEntrySet extends ImmutableSet {
    public final transient Object[] entries;
    public final transient int length;
    public final transient ImmutableMapBase map;

    public MapEntrySet(ImmutableMapBase immutableMap, Object[] objArr, int i) {
        this.map = immutableMap;
        this.entries = objArr;
        this.length = i;
    }

    @Override
    public final ListIterator iterator() {
        return getAsList().listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return getAsList().copyIntoArray(objArr);
    }

    @Override
    public final ImmutableListBase createAsList() {
        return new AsList(this);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
