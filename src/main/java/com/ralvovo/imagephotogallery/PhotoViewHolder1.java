package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one status photo; WhatsAppMediaAdapter assigns the three views after inflating.
 */
public final class PhotoViewHolder1 extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView thumbnail;
    public ImageView badge;

    public PhotoViewHolder1(View view) {
        super(view);
    }
}
