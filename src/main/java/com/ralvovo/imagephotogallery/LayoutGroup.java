/*
 * Holds one line of grid items with their spans and cross-axis positions; the constructor works
 * out the line's size once, and layoutChildren places each item in order.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class LayoutGroup {
    public final int id;
    public final LayoutItem[] children;
    public final IntArrayPair spec;
    public final Object sizes;
    public final int spacing;
    public final int maxExtent;
    public final int paddedSpacing;

    public LayoutGroup(int i, LayoutItem[] children, IntArrayPair spec, List<GridItemSpan> sizes, int spacing) {
        this.id = i;
        this.children = children;
        this.spec = spec;
        this.sizes = sizes;
        this.spacing = spacing;
        // maxExtent is the largest child maxItemSize, or 0 with no children; example: sizes 40 and
        // 56 with spacing 8 give 56 and a paddedSpacing of 64, which is floored at 0.
        int max = 0;
        for (LayoutItem child : children) {
            max = Math.max(max, child.maxItemSize);
        }
        this.maxExtent = max;
        int nextSpacing = max + spacing;
        this.paddedSpacing = nextSpacing < 0 ? 0 : nextSpacing;
    }

    public final LayoutItem[] layoutChildren(int offset, int leadingSpace, int trailingSpace) {
        LayoutItem[] items = this.children;
        int spanIndex = 0;
        int currentCrossPos = 0;
        for (LayoutItem item : items) {
            // An item's start slot is the sum of the spans before it, so spans 1 and 2 place items
            // at slots 0 and 1; sizes needs an entry for each child, and the span is the low 32
            // bits of packedValue.
            int span = (int) ((GridItemSpan) ((List) this.sizes).get(spanIndex)).packedValue;
            item.updatePosition(offset, this.spec.secondValues[currentCrossPos], leadingSpace, trailingSpace, this.id, currentCrossPos);
            currentCrossPos += span;
            spanIndex++;
        }
        return items;
    }
}
