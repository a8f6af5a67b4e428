package com.ralvovo.imagephotogallery;

import java.util.AbstractMap;
import java.util.Objects;

/** List view of a MapEntrySet: entry i pairs slots 2i (key) and 2i + 1 (value) of its array. */
public final class AsList extends ImmutableListBase {
    public final MapEntrySet set;

    public AsList(MapEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int i) {
        Objects.checkIndex(i, this.set.length);
        Object[] entries = this.set.entries;
        return new AbstractMap.SimpleImmutableEntry(entries[i * 2], entries[i * 2 + 1]);
    }

    @Override
    public int size() {
        return this.set.length;
    }
}
