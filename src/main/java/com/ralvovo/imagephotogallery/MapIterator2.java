/*
 * Iterator over an ArrayMap that walks the map's arrays by index and yields whole entries, values
 * or keys depending on kind. Each next call checks for concurrent modification and bounds-checks
 * the cursor against the map's size. It then records the returned index in lastReturned and calls
 * skipInvalid, as the constructor does once before the first element.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator2 extends ViewItemIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int kind;

    public MapIterator2(ArrayMap arrayMap, int i) {
        super(0);
        this.kind = i;
        Preconditions2.checkNotNullParameter(arrayMap, "map");
        this.holder = arrayMap;
        // -1 means no element has been returned yet.
        this.lastReturned = -1;
        // Snapshot of the map's modification count, taken for checkForComodification.
        this.expectedModCount = arrayMap.modCount;
        skipInvalid();
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                checkForComodification();
                // Once cursor reaches size, next throws NoSuchElementException; on a map of size
                // 2, for example, the third call fails.
                if (this.cursor >= ((ArrayMap) this.holder).size) {
                    throw new NoSuchElementException();
                }
                int i = this.cursor;
                this.cursor = i + 1;
                this.lastReturned = i;
                MapEntry mapEntry = new MapEntry((ArrayMap) this.holder, i);
                skipInvalid();
                return mapEntry;
            case 1:
                checkForComodification();
                if (this.cursor >= ((ArrayMap) this.holder).size) {
                    throw new NoSuchElementException();
                }
                int i2 = this.cursor;
                this.cursor = i2 + 1;
                this.lastReturned = i2;
                Object obj = ((ArrayMap) this.holder).values[i2];
                skipInvalid();
                return obj;
            // Any kind other than 0 or 1 yields keys, and the keys array is null-checked before it
            // is indexed.
            default:
                checkForComodification();
                if (this.cursor >= ((ArrayMap) this.holder).size) {
                    throw new NoSuchElementException();
                }
                int i3 = this.cursor;
                this.cursor = i3 + 1;
                this.lastReturned = i3;
                Object[] keys = ((ArrayMap) this.holder).keys;
                Preconditions2.checkNotNull(keys);
                Object obj2 = keys[this.lastReturned];
                skipInvalid();
                return obj2;
        }
    }
}
