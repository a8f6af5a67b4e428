package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final GalleryItemAdapter adapter;
    public final View colorSelectView;

    public ColorViewHolder(GalleryItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.colorSelectView = itemView.findViewById(R.id.color_select_view);
        // The whole item view is clickable. Handling goes to ClickAdapter with this holder and
        // code 3.
        itemView.setOnClickListener(new ClickAdapter(this, 3));
    }
}
