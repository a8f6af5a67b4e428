/*
 * Adapts a GalleryLayout's list state to ItemLayoutSource. Every answer is read fresh from
 * source.getLayoutInfo() or the layout's first visible index on each call, and nothing is cached.
 * The row count is the number of average-sized lines that fit in the viewport.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.gestures.Orientation;

import java.util.Collection;
import java.util.List;

public final class ListLayoutInfo implements ItemLayoutSource {
    public final GalleryLayout source;

    public ListLayoutInfo(final GalleryLayout source) {
        this.source = source;
    }

    @Override
    public final int getColumnCount() {
        // Index of the last visible item; Kotlin's last() throws NoSuchElementException when
        // visibleItems is empty.
        return ((LayoutItem) kotlin.collections.CollectionsKt.last(this.source.getLayoutInfo().visibleItems)).index;
    }

    @Override
    public final int getRowCount() {
        final GalleryLayout source = this.source;
        if (source.getLayoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        final ListConfig layoutInfo = source.getLayoutInfo();
        final boolean verticalScroll = layoutInfo.orientation == Orientation.Vertical;
        final ListConfig lineInfo = source.getLayoutInfo();
        final boolean verticalLines = lineInfo.orientation == Orientation.Vertical;
        final List list = lineInfo.visibleItems;
        int n3 = 0;
        if (!list.isEmpty()) {
            int i = 0;
            int n = 0;
            int n2 = 0;
            // Average the largest cross-axis size of each line
            while (i < list.size()) {
                // Consecutive items with the same line index form one line, while items whose
                // index is -1 are skipped and not counted in any line.
                final int lineIndex = ResultHelper.lineIndexOf(verticalLines, lineInfo, i);
                if (lineIndex == -1) {
                    ++i;
                }
                else {
                    int max = 0;
                    while (i < list.size() && ResultHelper.lineIndexOf(verticalLines, lineInfo, i) == lineIndex) {
                        if (verticalLines) {
                            max = Math.max(max, (int)(((LayoutItem)list.get(i)).size & 0xFFFFFFFFL));
                        }
                        else {
                            max = Math.max(max, (int)(((LayoutItem)list.get(i)).size >> 32));
                        }
                        ++i;
                    }
                    n2 += max;
                    ++n;
                }
            }
            // Example: lines whose largest sizes are 100 and 120 give 220 / 2 = 110, and adding an
            // itemSpacing of 10 gives 120.
            n3 = n2 / n + lineInfo.itemSpacing;
        }
        // An empty list already returned 0 above, so 0 here means the average plus spacing is 0;
        // returning 1 keeps the division below from dividing by zero.
        if (n3 == 0) {
            return 1;
        }
        // The viewport's packed size is split the same way as item sizes, low 32 bits when
        // vertical and high 32 otherwise; with 600 and 120 this gives 5, and any result under 1 is
        // raised to 1.
        final int n4 = (verticalScroll ? (int)(layoutInfo.getViewportSize() & 0xFFFFFFFFL) : ((int)(layoutInfo.getViewportSize() >> 32))) / n3;
        int n5;
        if (n4 < 1) {
            n5 = 1;
        }
        else {
            n5 = n4;
        }
        return n5;
    }

    @Override
    public final boolean isFullSpan() {
        return ((Collection) this.source.getLayoutInfo().visibleItems).isEmpty() ^ true;
    }

    @Override
    public final int getSpanIndex() {
        return this.source.firstVisibleItemIndex;
    }

    @Override
    public final int getItemCount() {
        return this.source.getLayoutInfo().itemCount;
    }
}
