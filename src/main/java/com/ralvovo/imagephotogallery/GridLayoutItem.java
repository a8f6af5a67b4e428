/*
 * Holds one measured line of grid items that share a position, and places them. The constructor
 * derives the largest item size, a padded size and a packed size. Calling position or setCurrent
 * packs a cross coordinate into the high 32 bits of offset and a main offset into the low 32 bits.
 * Calling place then draws every item at that offset plus constraints, mirrored on the low axis
 * when reversed. Because place checks the layoutSize sentinel, position must run before place.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class GridLayoutItem implements GridItemSource {
    /**
     * Set only by markFinished and never cleared in this class.
     */
    public boolean finished;
    public final int index;
    public final Object key;
    public final int groupIndex;
    public final boolean reversed;
    public final LayoutDirectionMode layoutDirection;
    public final List items;
    public final long constraints;
    public final Object parent;
    public final AnimatorHolder2 itemCallback;
    public final int viewType;
    public final int spanSize;
    /**
     * Stays at Integer.MIN_VALUE until position stores the main layout size.
     */
    public int layoutSize;
    public final int mainAxisSize;
    public final int paddedSize;
    public final long packedSize;
    public long offset;
    /**
     * Stays at -1 until position supplies a row; setCurrent resets both row and column to -1.
     */
    public int row;
    public int column;

    public GridLayoutItem(int index, Object key, int groupIndex, int spacing, boolean reversed, LayoutDirectionMode layoutDirection, int beforePadding, int afterPadding, List items, long constraints, Object parent, AnimatorHolder2 itemCallback, long measureConstraints, int viewType, int spanSize) {
        this.index = index;
        this.key = key;
        this.groupIndex = groupIndex;
        this.reversed = reversed;
        this.layoutDirection = layoutDirection;
        this.items = items;
        this.constraints = constraints;
        this.parent = parent;
        this.itemCallback = itemCallback;
        this.viewType = viewType;
        this.spanSize = spanSize;
        this.layoutSize = Integer.MIN_VALUE;
        // An empty list leaves maxSize at 0, so paddedSize becomes spacing, or 0 if spacing is
        // negative.
        int size = items.size();
        int maxSize = 0;
        for (int i = 0; i < size; i++) {
            maxSize = Math.max(maxSize, ((HostRef) items.get(i)).size);
        }
        this.mainAxisSize = maxSize;
        int padded = maxSize + spacing;
        // The result is clamped at zero: a maxSize of 10 with a spacing of -20 gives 0, not -10.
        this.paddedSize = padded >= 0 ? padded : 0;
        // group index in the high 32 bits, largest item size in the low 32 bits
        this.packedSize = ((long) groupIndex << 32) | (maxSize & 4294967295L);
        this.offset = 0L;
        this.row = -1;
        this.column = -1;
    }

    @Override // com.ralvovo.imagephotogallery.GridItemSource
    public final void setCurrent(int mainOffset, int crossOffset, int crossLayoutSize, int mainLayoutSize) {
        position(mainOffset, crossOffset, crossLayoutSize, mainLayoutSize, -1, -1);
    }

    @Override // com.ralvovo.imagephotogallery.GridItemSource
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // com.ralvovo.imagephotogallery.GridItemSource
    public final int getPaddedSize() {
        return this.paddedSize;
    }

    @Override // com.ralvovo.imagephotogallery.GridItemSource
    public final int getSpanSize() {
        return this.spanSize;
    }

    @Override // com.ralvovo.imagephotogallery.GridItemSource
    public final Object getItemKey(int i) {
        return ((HostRef) this.items.get(i)).getKey();
    }

    @Override // com.ralvovo.imagephotogallery.GridItemSource
    public final void markFinished() {
        this.finished = true;
    }

    @Override // com.ralvovo.imagephotogallery.GridItemSource
    public final boolean isStable() {
        return true;
    }

    @Override // com.ralvovo.imagephotogallery.GridItemSource
    public final long getItemPosition(int i) {
        // The index is ignored because every item in the line shares this single packed offset.
        return this.offset;
    }

    @Override // com.ralvovo.imagephotogallery.GridItemSource
    public final int getViewType() {
        return this.viewType;
    }

    @Override // com.ralvovo.imagephotogallery.GridItemSource
    public final int getIndex() {
        return this.index;
    }

    @Override // com.ralvovo.imagephotogallery.GridItemSource
    public final Object getKey() {
        return this.key;
    }

    public final void place(LayoutContext layoutContext) {
        // Integer.MIN_VALUE marks that position has not yet stored a layout size; this state is
        // reported through ClickableChecks.checkState before any placing.
        if (this.layoutSize == Integer.MIN_VALUE) {
            ClickableChecks.checkState("position() should be called first");
        }
        List list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            HostRef hostRef = (HostRef) list.get(i);
            int itemSize = hostRef.size;
            long itemOffset = this.offset;
            // The callback receives each item's index and this line's key before that item is
            // placed.
            this.itemCallback.notifyPlaced(i, this.key);
            if (this.reversed) {
                // mirror the low 32-bit coordinate inside the layout
                int layoutSize = this.layoutSize;
                int high = (int) (itemOffset >> 32);
                int low = (int) (itemOffset & 4294967295L);
                // The low word becomes layoutSize - low - itemSize: a layoutSize of 1000, a low of
                // 100 and a size of 200 give 700. The mask keeps a negative result as its two's
                // complement low word, and the high word is kept unchanged.
                itemOffset = (4294967295L & (layoutSize - low) - hostRef.size) | ((long) high << 32);
            }
            LayoutContext.placeAt(layoutContext, hostRef, PackedOffsets.plus(itemOffset, this.constraints));
        }
    }

    public final void position(int mainOffset, int crossOffset, int crossLayoutSize, int mainLayoutSize, int row, int column) {
        this.layoutSize = mainLayoutSize;
        // In Rtl the cross coordinate is mirrored using groupIndex as the width: a crossLayoutSize
        // of 1080, a crossOffset of 0 and a groupIndex of 360 give 720. Otherwise crossOffset is
        // used unchanged.
        this.offset = (mainOffset & 4294967295L) | ((long) (this.layoutDirection == LayoutDirectionMode.Rtl ? (crossLayoutSize - crossOffset) - this.groupIndex : crossOffset) << 32);
        this.row = row;
        this.column = column;
    }
}
