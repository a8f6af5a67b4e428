package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space around each item: horizontalSpacing left and right, verticalSpacing above and
 * below, each split in half so two neighbours are the full amount apart. Where a side is not set
 * (0 or negative), spacing is used for it.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int horizontalSpacing;
    public int verticalSpacing;

    public SpacingDecoration() {
    }

    public SpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int horizontal = horizontalSpacing > 0 ? horizontalSpacing : Math.max(spacing, 0);
        int vertical = verticalSpacing > 0 ? verticalSpacing : Math.max(spacing, 0);
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
    }
}
