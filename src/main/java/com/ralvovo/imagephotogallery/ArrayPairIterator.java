package com.ralvovo.imagephotogallery;

/**
 * Iterates an array of alternating keys and values, yielding one entry per pair.
 */
public final class ArrayPairIterator extends IteratorSlot {

    public final EntryIterator sources;

    public ArrayPairIterator(EntryIterator sources) {
        this.sources = sources;
    }

    @Override
    public final Object next() {
        Object[] array;
        int pos;
        Object key, value;

        // Each call consumes two slots. At position 4 it reads items[4] as key and items[5] as
        // value, and leaves position at 6.
        pos = position;
        position = pos + 2;
        array = items;
        key = array[pos];
        value = array[pos + 1];
        return new MapEntry(this.sources, key, value);
    }
}
