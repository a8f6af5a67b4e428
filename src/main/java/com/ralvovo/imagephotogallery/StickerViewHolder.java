/*
 * RecyclerView holder for an item view; its public imageView is not set by the constructor and
 * stays null until assigned.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public StickerViewHolder(View itemView) {
        super(itemView);
    }
}
