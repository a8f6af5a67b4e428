/*
 * Keeps a min/max index range and two IntKeyMap tables, pending and cancelled. clear resets the
 * range, empties cancelled, and cancels every CancellableTask in each pending entry's list before
 * removing that entry.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class RangeTracker {
    public final IntKeyMap pending;

    public RangeTracker(ImageSaver lifecycle, Holder localeListCompat, AppController application) {
        IntKeyMap empty = IntKeyMaps.EMPTY;
        this.pending = new IntKeyMap();
        new IntKeySet();
        this.cancelled = new IntKeyMap();
        // MAX_VALUE and MIN_VALUE mark an empty range, and hasRange is true only after both bounds
        // have moved off these values.
        this.minIndex = Integer.MAX_VALUE;
        this.maxIndex = Integer.MIN_VALUE;
    }

    public final IntKeyMap cancelled;
    public int minIndex;
    public int maxIndex;

    public final boolean hasRange() {
        return (minIndex == Integer.MAX_VALUE || maxIndex == Integer.MIN_VALUE) ? false : true;
    }

    public final void clear() {
        this.minIndex = Integer.MAX_VALUE;
        this.maxIndex = Integer.MIN_VALUE;
        this.cancelled.clear();
        IntKeyMap map = this.pending;
        // Each metadata long packs eight one-byte slot states. A byte below 128 marks an occupied
        // slot whose index is word * 8 + byte position, and length is the index of the last word
        // to scan.
        long[] metadata = map.metadata;
        int length = metadata.length - 2;
        // Walks every occupied slot of the map, cancelling its task list and removing it
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                if ((~j << 7 & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i2 is 8 for every word before the last and 7 for the last. For example, with
                    // 3 metadata longs length is 1, so word 0 scans 8 bytes, word 1 scans 7, and
                    // then the method returns.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((j & 255) < 128) {
                            int i4 = (i << 3) + i3;
                            int key = map.keys[i4];
                            Object[] values = map.values;
                            List list = (List) values[i4];
                            int size = list.size();
                            for (int i6 = 0; i6 < size; i6++) {
                                ((CancellableTask) list.get(i6)).cancel();
                            }
                            map.removeValueAt(i4);
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                } else {
                    i++;
                }
            }
        }
    }
}
