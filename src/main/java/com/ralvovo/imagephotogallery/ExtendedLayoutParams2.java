/*
 * RecyclerView layout params that carry per-child grid placement: a span index and size, plus
 * flags for full-span, header and row-edge positions.
 */
package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams2 extends RecyclerView.LayoutParams {
    public boolean fullSpan;
    public boolean isFirstInRow;
    public boolean isHeader;
    public boolean isLastInRow;
    public int spanIndex;
    public int spanSize;

    /**
     * All three constructors only forward to RecyclerView.LayoutParams; the extra fields start as
     * false or 0 until assigned.
     */
    public ExtendedLayoutParams2(int i, int i2) {
        super(i, i2);
    }

    public ExtendedLayoutParams2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams2(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
