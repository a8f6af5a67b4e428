/*
 * Holds one RecyclerView item view, plus a thumbnail ImageView field that the constructor leaves
 * null.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public GalleryItemViewHolder(View view) {
        super(view);
    }
}
