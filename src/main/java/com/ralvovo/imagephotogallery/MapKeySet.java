/*
 * Key set view of a CompactImmutableMap. Iteration, array copies and the list view come from the
 * given key list, while contains and size ask the map, so the list must hold exactly the map's
 * keys.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;

/** Key set of a CompactImmutableMap; list holds the keys in order, lookups go to the map. */
public final class MapKeySet extends ImmutableSet {
    public final transient CompactImmutableMap map;
    public final transient ImmutableListBase list;

    public MapKeySet(CompactImmutableMap map, ImmutableListBase list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public ImmutableListBase createAsList() {
        return this.list;
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public Iterator iterator() {
        return this.list.iterator();
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
