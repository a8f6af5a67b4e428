/*
 * Binds one media item to a preview row: the whole row forwards taps to the supplied dispatcher,
 * and the duration badge shows only for videos with a positive duration.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.clean.data.model.MediaItem;
import com.ralvovo.imagephotogallery.clean.data.model.MediaKind;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

public final class MediaPreviewViewHolder extends RecyclerView.ViewHolder {

    public final ItemMediaPreviewBinding binding;

    public MediaPreviewViewHolder(ItemMediaPreviewBinding binding, LambdaDispatcher onPreviewTap) {
        super(binding.root);
        this.binding = binding;
        // The listener is attached once per holder rather than on every bind, so recycling the
        // holder keeps it.
        binding.root.setOnClickListener(new ClickHandler2(onPreviewTap, 4));
    }

    public final void bind(MediaItem item) {
        // A video with a duration of 0 or below is shown without a badge.
        boolean isVideo = item.getMediaKind() == MediaKind.VIDEO && item.getDurationMs() > 0;
        binding.durationContainer.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            // The text is set only when shown, so a hidden badge may still hold text from an
            // earlier item.
            binding.durationText.setText(VideoPlayerActivity.formatDuration(item.getDurationMs()));
        }
    }
}
