/*
 * Holds per-item slot state, plus static helpers that find the index or offset just past the last
 * or before the first entry of a grid or span layout.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class ItemSlot {
    public int lane;
    public final int index;
    public Object payload;
    public int span;
    public boolean selected;
    public float weight;

    /**
     * Kind 1 leaves payload null, and any other kind gives it an IndexMap over a 16-entry array;
     * lane and span start at -1 either way.
     */
    public ItemSlot(int index, int kind) {
        switch (kind) {
            case 1:
                this.index = index;
                this.lane = -1;
                this.span = -1;
                return;
            default:
                this.index = index;
                this.lane = -1;
                this.payload = new IndexMap(new SlotEntry[16]);
                this.span = -1;
                return;
        }
    }

    /**
     * forward gives one past the last item's index, otherwise one before the first: items 4 to 9
     * give 10 or 3.
     */
    public static int findEdgeIndex(GridLayout gridLayout, boolean forward) {
        return forward ? ((GridLayoutItem) ListUtils.last((List) gridLayout.items)).index + 1 : ((GridLayoutItem) ListUtils.first((List) gridLayout.items)).index - 1;
    }

    public static int findSpanEdgeIndex(SpanList spanLayout, boolean forward) {
        return forward ? ((SpanItem) ListUtils.last((List) spanLayout.spans)).index + 1 : ((SpanItem) ListUtils.first((List) spanLayout.spans)).index - 1;
    }

    /**
     * It uses bindingStart in vertical layouts and bindingEnd otherwise, plus or minus one by
     * direction.
     */
    public static int findEdgeOffset(GridLayout info, boolean forward) {
        if (forward) {
            GridLayoutItem visibleRange = (GridLayoutItem) ListUtils.last((List) info.items);
            return (info.orientation == Orientation.Vertical ? visibleRange.bindingStart : visibleRange.bindingEnd) + 1;
        }
        GridLayoutItem visibleRange2 = (GridLayoutItem) ListUtils.first((List) info.items);
        return (info.orientation == Orientation.Vertical ? visibleRange2.bindingStart : visibleRange2.bindingEnd) - 1;
    }
}
