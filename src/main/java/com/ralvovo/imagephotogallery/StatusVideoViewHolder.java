/*
 * RecyclerView holder with four view fields: a container, a thumbnail, a badge and a title. The
 * constructor binds none of them, so they stay null until assigned elsewhere.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class StatusVideoViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView thumbnail;
    public ImageView badge;
    public TextView titleText;

    public StatusVideoViewHolder(View view) {
        super(view);
    }
}
