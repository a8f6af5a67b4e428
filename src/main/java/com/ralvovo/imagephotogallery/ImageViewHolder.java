/*
 * Holds five ImageView slots for one RecyclerView row; the constructor only passes the row view
 * on, so each slot is null until something assigns it.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView badgeView;
    public ImageView iconView;
    public ImageView overlayView;
    public ImageView selectionView;
    public ImageView thumbnailView;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
