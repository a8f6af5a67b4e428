/*
 * Stores the left and top edges of a RecyclerView holder's item view, each relative to its parent,
 * in two mutable fields.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemPosition {
    public int left;
    public int top;

    public final void savePosition(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
