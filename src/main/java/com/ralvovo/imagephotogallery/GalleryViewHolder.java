/*
 * Holds the views of one gallery grid item for a RecyclerView adapter.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;
    public TextView title;
    public CardView card;
    public FrameLayout container;
    public ProgressBar progress;

    /**
     * Only itemView is stored; the view fields stay null until the adapter assigns them.
     */
    public GalleryViewHolder(View itemView) {

        super(itemView);
    }
}
