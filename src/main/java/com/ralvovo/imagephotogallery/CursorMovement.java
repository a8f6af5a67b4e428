package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span lookup base: subclasses answer getItemSize, the number of grid columns the item at a
 * position takes.
 */
public abstract class CursorMovement extends GridLayoutManager.SpanSizeLookup {
    public final int kind;

    public CursorMovement(int kind) {
        this.kind = kind;
    }

    public abstract int getItemSize(int position);

    @Override
    public int getSpanSize(int position) {
        return getItemSize(position);
    }

    /** Drops the cached span indices, for example after the column count changed. */
    public void reset() {
        invalidateSpanIndexCache();
        invalidateSpanGroupIndexCache();
    }
}
