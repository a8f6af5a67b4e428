package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The constructor looks up no views, so these fields stay null until other code assigns them.
 */
public final class GalleryViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView thumbnailView;
    public TextView countView;
    public TextView titleView;

    public GalleryViewHolder2(View view) {
        super(view);
    }
}
