/*
 * Holds the views of one list row; the three view fields stay null until they are assigned from
 * outside the constructor.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class MemoryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView thumbnailView;
    public TextView countView;
    public TextView titleView;

    public MemoryViewHolder(View view) {
        super(view);
    }
}
