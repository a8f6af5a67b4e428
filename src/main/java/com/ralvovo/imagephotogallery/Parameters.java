/*
 * Wraps a string-to-string map as parameters: equality and hash delegate to the map, and iteration
 * yields kotlin Pairs. The map is stored by reference, not copied, so later changes to it show
 * through.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class Parameters implements Iterable<Pair>, KMappedMarker {

    /**
     * Shared instance for the case with no parameters.
     */
    public static final Parameters EMPTY = new Parameters(Collections.emptyMap());

    public final Map<String, String> entries;

    public Parameters(Map<String, String> map) {
        this.entries = map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Parameters) && Intrinsics.areEqual(this.entries, ((Parameters) obj).entries);
    }

    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public Iterator<Pair> iterator() {
        Map<String, String> map = this.entries;
        // Pairs are copied into a list first, so the returned iterator walks a snapshot, and
        // removing through it leaves the map unchanged.
        ArrayList<Pair> list = new ArrayList<>(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Both null and non-null values are yielded as key/value pairs.
            list.add(new Pair(entry.getKey(), entry.getValue()));
        }
        return list.iterator();
    }

    public String toString() {
        return WindowUtils.appendMap(new StringBuilder("Parameters(entries="), this.entries, ')');
    }
}
