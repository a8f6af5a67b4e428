/*
 * Holds the views of one gallery list cell so RecyclerView can reuse it. The image, title, play
 * and check fields start as null and must be assigned by the code that builds the cell.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public ImageView playIcon;
    public ImageView checkIcon;

    public PhotoViewHolder(View itemView) {
        super(itemView);
    }
}
