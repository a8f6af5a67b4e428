/*
 * Adapts one of several sources to an Iterator, with kind selecting how source is read. Kind 0
 * reads an object array, 1 an Iterable, 2 the lines of a BufferedReader, 3 an iterator built from
 * a block, 4 an existing iterator, and 5 the characters of a string. Any other kind reads an
 * ArrayList of entries. The no-argument constructor creates that list form, which addEntry appends
 * to.
 */
package com.ralvovo.imagephotogallery;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Iterator;

public final class IterableWrapper implements IterableContainer {
    public final int kind;
    public final Object source;

    public IterableWrapper(BufferedReader bufferedReader) {
        this.kind = 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bufferedReader, "reader");
        this.source = bufferedReader;
    }

    /**
     * Works only on list-backed instances; any other source fails the ArrayList cast.
     */
    public void addEntry(String key, Object value) {
        ((ArrayList) this.source).add(new ValueElement(key, value));
    }

    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) this.source);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return kotlin.io.TextStreamsKt.lineSequence((BufferedReader) this.source).iterator();
            case 3:
                return kotlin.sequences.SequencesKt.iterator((TwoArgFunction) this.source);
            case 4:
                return (Iterator) this.source;
            case 5:
                return kotlin.text.StringsKt.iterator((String) this.source);
            default:
                return ((ArrayList) this.source).iterator();
        }
    }

    public IterableWrapper(TwoArgFunction block) {
        this.kind = 3;
        this.source = block;
    }

    public IterableWrapper() {
        this.kind = 6;
        this.source = new ArrayList();
    }

    /**
     * The source's type must match kind, or iterator fails with a ClassCastException.
     */
    public IterableWrapper(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
