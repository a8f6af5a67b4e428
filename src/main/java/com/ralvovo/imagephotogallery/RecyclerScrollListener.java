package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;

/**
 * The photo grid's jump-to-top button shows once the list is scrolled away from its top and hides
 * back at the top. The kind only records which load path attached it.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final PhotoDetailAlbumActivity activity;
    public final int kind;

    public RecyclerScrollListener(PhotoDetailAlbumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (this.activity.scrollImage != null) {
            // -1 asks whether the list can still scroll up, i.e. is not at its top.
            this.activity.scrollImage.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
        }
    }
}
