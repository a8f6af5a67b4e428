/*
 * Fills one grid cell from a media item: size labels, card tint, a video or photo badge, a Glide
 * thumbnail, a best-pick badge and the selection mark. The constructor sets layout params once,
 * widening the cell to the duplicate-card width when its flag is set, and wires a click listener
 * tied to this holder and the adapter. bind refreshes every part of the cell and ends by calling
 * updateSelection, which touches only the selection mark and can also be called on its own.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;
import com.ralvovo.imagephotogallery.clean.data.model.MediaItem;
import com.ralvovo.imagephotogallery.clean.data.model.MediaKind;

public final class MediaGridViewHolder extends RecyclerView.ViewHolder {
    public final ItemMediaGridBinding binding;

    public MediaGridViewHolder(MediaGridAdapter mediaGridAdapter, ItemMediaGridBinding itemMediaGridBinding, boolean z) {
        super(itemMediaGridBinding.root);
        View root = itemMediaGridBinding.root;
        this.binding = itemMediaGridBinding;

        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // A root without params gets match-parent width and wrap-content height (-1, -2), so the
        // width override below always has an object to write into.
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(-1, -2);
        }
        if (z) {
            layoutParams.width = root.getResources().getDimensionPixelSize(R.dimen.duplicate_card_width);
        }
        root.setLayoutParams(layoutParams);
        root.setOnClickListener(new ActionClickListener3(4, this, mediaGridAdapter));
    }

    public final void bind(MediaItem mediaItem, boolean z) {
        ItemMediaGridBinding itemMediaGridBinding = this.binding;
        itemMediaGridBinding.sizeText.setText(DurationFormatter.formatSizeMb(mediaItem.getSizeMb()));
        itemMediaGridBinding.sizeTextOverlay.setText(DurationFormatter.formatSizeMb(mediaItem.getSizeMb()));
        itemMediaGridBinding.cardView.setCardBackgroundColor(ColorCompat.getColor(itemMediaGridBinding.root.getContext(), mediaItem.getTintColorRes()));
        // A video with zero or negative duration is treated as a photo: photo badge shown, no
        // duration text set.
        boolean z2 = mediaItem.getMediaKind() == MediaKind.VIDEO && mediaItem.getDurationMs() > 0;
        itemMediaGridBinding.videoBadge.setVisibility(z2 ? View.VISIBLE : View.GONE);
        itemMediaGridBinding.photoBadge.setVisibility(!z2 ? View.VISIBLE : View.GONE);
        // Duration text is only set for videos; for other items its badge is hidden, so stale text
        // from a recycled cell never shows.
        if (z2) {
            itemMediaGridBinding.durationText.setText(VideoPlayerActivity.formatDuration(mediaItem.getDurationMs()));
        }
        ImageView imageView = itemMediaGridBinding.thumbnail;
        // thumbnail(0.25f) shows a quarter-size preview while the full image loads; centerCrop
        // fills the cell.
        Glide.with(imageView).load(mediaItem.getContentUri()).centerCrop().thumbnail(0.25f).listener(new GlideRequestListener()).into(imageView);
        itemMediaGridBinding.bestPickBadge.setVisibility(mediaItem.isBestPick() ? View.VISIBLE : View.GONE);
        updateSelection(mediaItem, z);
    }

    public final void updateSelection(MediaItem mediaItem, boolean z) {
        ItemMediaGridBinding itemMediaGridBinding = this.binding;
        itemMediaGridBinding.selectionCheck.setSelected(z);
        itemMediaGridBinding.selectionCheck.setText(z ? "✓" : "");
        itemMediaGridBinding.selectionCheck.refreshDrawableState();
        // Best picks dim the check to 35% opacity whether or not they are selected.
        itemMediaGridBinding.selectionCheck.setAlpha(mediaItem.isBestPick() ? 0.35f : 1.0f);
    }
}
