package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the share screen's image strip. The constructor looks up no views; the adapter assigns
 * them right after creating the holder.
 */
public final class ShareImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView selectIcon;
    public ImageView videoIcon;
    public ImageView thumbnail;
    public ViewGroup container;

    public ShareImageViewHolder(View view) {
        super(view);
    }
}
