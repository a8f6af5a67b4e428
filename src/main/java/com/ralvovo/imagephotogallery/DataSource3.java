package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

/**
 * Plain stand-in of Compose's pager state so the pager item provider compiles: only the list of
 * pinned pages.
 */
public class DataSource3 {
    public final LazyLayoutPinnedItemList pinnedItems = new LazyLayoutPinnedItemList();
    /** The page range whose keys are looked up by key; empty until pages are measured. */
    public final androidx.compose.runtime.MutableState<Object> nearestRange = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.ranges.IntRange.Companion.getEMPTY(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
