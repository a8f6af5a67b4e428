/*
 * Finishes a postponed activity enter transition once the gallery's RecyclerView lays out, handing
 * the holder at a given adapter position back through a shared ViewHolderRef.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;

/**
 * One-shot listener. It detaches itself on the first layout and records the holder at the position
 * if it is a PhotoGridViewHolder.
 */
public final class PostponedTransitionListener implements View.OnLayoutChangeListener {
    public final PhotoDetailAlbumActivity host;
    /**
     * Adapter position whose holder is looked up after layout.
     */
    public final int position;
    /**
     * Shared with whoever created the listener; it is written only when a PhotoGridViewHolder is
     * found, so otherwise it keeps its earlier value.
     */
    public final ViewHolderRef holderRef;

    public PostponedTransitionListener(final PhotoDetailAlbumActivity host, final int position, final ViewHolderRef holderRef) {
        this.host = host;
        this.position = position;
        this.holderRef = holderRef;
    }

    @Override
    public void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        host.fastScrollView.getRecyclerView().removeOnLayoutChangeListener((View.OnLayoutChangeListener)this);
        final RecyclerView.ViewHolder findViewHolderForAdapterPosition = host.fastScrollView.getRecyclerView().findViewHolderForAdapterPosition(this.position);
        if (findViewHolderForAdapterPosition != null && findViewHolderForAdapterPosition.itemView != null) {
            if (findViewHolderForAdapterPosition instanceof PhotoGridViewHolder) {
                final PhotoGridViewHolder galleryViewHolder3 = (PhotoGridViewHolder)findViewHolderForAdapterPosition;
                this.holderRef.viewHolder = galleryViewHolder3;
            }
        }
        // Runs whether or not a holder was found, so the postponed transition is always started
        // once the first layout arrives.
        host.startPostponedEnterTransition();
    }
}
