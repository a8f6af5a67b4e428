/*
 * RecyclerView holder for a title and thumbnail pair. The constructor leaves both view fields null
 * until the caller assigns them.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public ImageView thumbnailView;

    public ThumbnailViewHolder(View view) {
        super(view);
    }
}
