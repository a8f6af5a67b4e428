/*
 * Binds a mixed list of MediaPreviewItem and MorePreviewItem entries to square tiles built without
 * a layout file. Each tile stacks a center-cropped thumbnail under a translucent count label, and
 * binding decides for each entry whether the label shows. DiffUtil compares entries only with
 * equals, so the entries' equals decides both identity and content changes.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvovo.imagephotogallery.clean.data.model.MediaItem;

/**
 * The row of preview tiles on a dashboard card: MediaPreviewItem tiles show their item's
 * thumbnail, a MorePreviewItem tile shows "+count" over its item. The tiles are built in code.
 */
public final class PreviewListAdapter extends ListAdapter {

    public PreviewListAdapter() {
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizes are dp turned into pixels: at density 2.0 a tile is 128 px square with an 8 px end
        // margin.
        float density = parent.getResources().getDisplayMetrics().density;
        int size = (int) (64 * density);
        FrameLayout tile = new FrameLayout(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMarginEnd((int) (4 * density));
        tile.setLayoutParams(params);
        ImageView thumbnail = new ImageView(parent.getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tile.addView(thumbnail, new FrameLayout.LayoutParams(size, size));
        TextView countText = new TextView(parent.getContext());
        countText.setGravity(Gravity.CENTER);
        countText.setTextColor(Color.WHITE);
        // 0x80000000 is black at half alpha, darkening the thumbnail behind the count.
        countText.setBackgroundColor(0x80000000);
        // Added after the thumbnail, so the label draws on top and covers the whole tile.
        tile.addView(countText, new FrameLayout.LayoutParams(size, size));
        return new TileViewHolder(tile, thumbnail, countText);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TileViewHolder holder = (TileViewHolder) viewHolder;
        Object entry = getItem(position);
        MediaItem item;
        // Any entry that is not a MorePreviewItem is cast to MediaPreviewItem, so an entry of
        // another type would throw ClassCastException.
        if (entry instanceof MorePreviewItem) {
            item = ((MorePreviewItem) entry).item;
            holder.countText.setText("+" + ((MorePreviewItem) entry).extraCount);
            holder.countText.setVisibility(android.view.View.VISIBLE);
        } else {
            item = ((MediaPreviewItem) entry).item;
            // Visibility is set in both branches because a recycled holder keeps the label state
            // of the entry it showed before.
            holder.countText.setVisibility(android.view.View.GONE);
        }
        // Glide is tied to the thumbnail view, and loading into a reused view replaces that view's
        // earlier request, so a stale image does not land on the new entry.
        Glide.with(holder.thumbnail).load(item.getContentUri()).into(holder.thumbnail);
    }

    /**
     * Holds the two child views directly, so binding needs no view lookups.
     */
    public static final class TileViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView countText;

        public TileViewHolder(FrameLayout itemView, ImageView thumbnail, TextView countText) {
            super(itemView);
            this.thumbnail = thumbnail;
            this.countText = countText;
        }
    }
}
