/*
 * Keeps a map of ItemBuffer lists and, when the ViewModel is cleared, visits every occupied slot
 * to shut each buffer down. Shutting a buffer down cancels and drops its pending update, marks its
 * shared value store closed and inactive, and then releases the store.
 */
package com.ralvovo.imagephotogallery;

import androidx.collection.MutableScatterMap;
import androidx.collection.ObjectList;
import androidx.collection.ScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.lifecycle.ViewModel;

public final class CancellableJobsViewModel extends ViewModel {
    public final MutableScatterMap jobsByKey;

    public CancellableJobsViewModel() {
        ScatterMap scatterMap = ScatterMapKt.emptyScatterMap();
        this.jobsByKey = new MutableScatterMap();
    }

    @Override
    public final void onCleared() {
        ScatterMap scatterMap = this.jobsByKey;
        Object[] values = scatterMap.values;
        long[] jArr = scatterMap.metadata;
        // Metadata holds one byte per slot, eight slots to a long. The last long is never scanned
        // as a group, and a map with fewer than two longs returns at once.
        int length = jArr.length - 2;
        if (length < 0) {
            return;
        }
        int i = 0;
        while (true) {
            long k = jArr[i];
            if ((((~k) << 7) & k & (-9187201950435737472L)) != -9187201950435737472L) {
                // Full groups scan eight slots. The final group, where i == length, scans seven,
                // because ~0 >>> 31 is 1. The method returns after that group.
                int i2 = 8 - ((~(i - length)) >>> 31);
                for (int i3 = 0; i3 < i2; i3++) {
                    // A byte below 128 marks an occupied slot, whose value is an ObjectList of
                    // ItemBuffer.
                    if ((k & 255) < 128) {
                        int i4 = (i << 3) + i3;
                        ObjectList itemList2 = (ObjectList) values[i4];
                        Object[] items2 = itemList2.content;
                        int i5 = itemList2._size;
                        for (int i6 = 0; i6 < i5; i6++) {
                            Object obj = items2[i6];
                            Cancellable2 cancellable2 = ((ItemBuffer) obj).pendingUpdate;
                            if (cancellable2 != null) {
                                cancellable2.cancel();
                            }
                            ((ItemBuffer) obj).pendingUpdate = null;
                            ManagedValuesStore managedValuesStore = (ManagedValuesStore) ((ItemBuffer) obj).sharedItems.delegate;
                            managedValuesStore.closed = true;
                            managedValuesStore.active = false;
                            managedValuesStore.release();
                        }
                    }
                    k >>= 8;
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
