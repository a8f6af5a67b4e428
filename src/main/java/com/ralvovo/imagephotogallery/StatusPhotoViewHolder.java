package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one status photo; WhatsAppMediaAdapter assigns the three views after inflating.
 */
public final class StatusPhotoViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView thumbnail;
    public ImageView badge;

    public StatusPhotoViewHolder(View view) {
        super(view);
    }
}
