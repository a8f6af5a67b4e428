package com.ralvovo.imagephotogallery;

import java.util.Collection;
import java.util.List;

public final class PagerWindow implements ItemLayoutSource {
    public final int offset;
    public final DataSource3 pager;

    public PagerWindow(DataSource3 pager, int offset) {
        this.pager = pager;
        this.offset = offset;
    }

    @Override // com.ralvovo.imagephotogallery.ItemLayoutSource
    public final int getColumnCount() {
        // The last visible line plus offset, capped at the last page index.
        return Math.min(this.pager.getPageCount() - 1, ((FlowLine) ListUtils.last((List) this.pager.getLayoutInfo().items)).lineIndex + this.offset);
    }

    @Override // com.ralvovo.imagephotogallery.ItemLayoutSource
    public final int getRowCount() {
        PagerSource source = this.pager;
        // With no visible items there are no rows.
        if (((List) source.getLayoutInfo().items).size() == 0) {
            return 0;
        }
        int viewportSize = ComposeRestart.viewportSize(source.getLayoutInfo());
        int itemExtent = source.getLayoutInfo().itemSize + source.getLayoutInfo().spacing;
        // A zero extent would divide by zero, so one row is assumed.
        if (itemExtent == 0) {
            return 1;
        }
        // The viewport is divided by item size plus spacing. For example, 1000 / (300 + 20) gives
        // 3, and the result is never below 1.
        int i = viewportSize / itemExtent;
        if (i < 1) {
            return 1;
        }
        return i;
    }

    @Override // com.ralvovo.imagephotogallery.ItemLayoutSource
    public final boolean isFullSpan() {
        return !((Collection) this.pager.getLayoutInfo().items).isEmpty();
    }

    @Override // com.ralvovo.imagephotogallery.ItemLayoutSource
    public final int getSpanIndex() {
        // The current page minus offset, floored at 0.
        return Math.max(0, this.pager.currentPage - this.offset);
    }

    @Override // com.ralvovo.imagephotogallery.ItemLayoutSource
    public final int getItemCount() {
        return this.pager.getPageCount();
    }
}
