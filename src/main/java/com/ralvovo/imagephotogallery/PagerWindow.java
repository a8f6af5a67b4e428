/*
 * Derives a window of page indices from a PagerState: it runs from the current page minus offset,
 * floored at 0, to the last visible page plus offset, capped at the last page, and getRowCount
 * estimates how many pages fit in the viewport.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.pager.PageInfo;
import androidx.compose.foundation.pager.PagerLayoutInfoKt;
import androidx.compose.foundation.pager.PagerState;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public final class PagerWindow implements ItemLayoutSource {
    public final int offset;
    public final PagerState pager;

    public PagerWindow(PagerState pager, int offset) {
        this.pager = pager;
        this.offset = offset;
    }

    @Override // com.ralvovo.imagephotogallery.ItemLayoutSource
    public final int getColumnCount() {
        // CollectionsKt.last throws NoSuchElementException when no page is visible, so this needs
        // a laid-out pager.
        return Math.min(this.pager.getPageCount() - 1, CollectionsKt.last(this.pager.getLayoutInfo().getVisiblePagesInfo()).getIndex() + this.offset);
    }

    @Override // com.ralvovo.imagephotogallery.ItemLayoutSource
    public final int getRowCount() {
        PagerState source = this.pager;
        if (source.getLayoutInfo().getVisiblePagesInfo().size() == 0) {
            return 0;
        }
        int viewportSize = PagerLayoutInfoKt.getMainAxisViewportSize(source.getLayoutInfo());
        int itemExtent = source.getLayoutInfo().getPageSize() + source.getLayoutInfo().getPageSpacing();
        // Guards the division when page size plus spacing is 0.
        if (itemExtent == 0) {
            return 1;
        }
        // Whole pages per viewport, at least 1: a viewport of 1000 with page 300 and spacing 20
        // gives 1000 / 320 = 3.
        int i = viewportSize / itemExtent;
        if (i < 1) {
            return 1;
        }
        return i;
    }

    @Override // com.ralvovo.imagephotogallery.ItemLayoutSource
    public final boolean isFullSpan() {
        return !this.pager.getLayoutInfo().getVisiblePagesInfo().isEmpty();
    }

    @Override // com.ralvovo.imagephotogallery.ItemLayoutSource
    public final int getSpanIndex() {
        return Math.max(0, this.pager.getCurrentPage() - this.offset);
    }

    @Override // com.ralvovo.imagephotogallery.ItemLayoutSource
    public final int getItemCount() {
        return this.pager.getPageCount();
    }
}
