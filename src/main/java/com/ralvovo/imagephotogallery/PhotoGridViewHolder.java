package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One photo or video cell of the photo grid (photo_fgalbumgrid_layout): the thumbnail, the video
 * duration and GIF marks and the selection overlay. Taps and long presses go to the adapter's
 * host with the adapter position.
 */
public final class PhotoGridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final ItemAdapter adapter;
    public final ImageView mediaImage;
    public final View durationLayout;
    public final android.widget.TextView durationText;
    public final View gifLayout;
    public final View selectionView;

    public PhotoGridViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        mediaImage = itemView.findViewById(R.id.imgMedia);
        durationLayout = itemView.findViewById(R.id.llviewDur);
        durationText = itemView.findViewById(R.id.tvDur);
        gifLayout = itemView.findViewById(R.id.llviewGif);
        selectionView = itemView.findViewById(R.id.viewSel);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(getAdapterPosition(), view);
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemLongClick(getAdapterPosition(), view);
        }
        return true;
    }
}
