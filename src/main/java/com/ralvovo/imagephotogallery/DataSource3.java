package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

/**
 * Compose's pager state (PagerState, which the bring-into-view spec WrappingOffsetCalculator
 * reads), with the list of pinned pages and the nearest range the pager item provider reads.
 */
public abstract class DataSource3 extends androidx.compose.foundation.pager.PagerState {
    public final LazyLayoutPinnedItemList pinnedItems = new LazyLayoutPinnedItemList();
    /** The page range whose keys are looked up by key; empty until pages are measured. */
    public final androidx.compose.runtime.MutableState<Object> nearestRange = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.ranges.IntRange.Companion.getEMPTY(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
