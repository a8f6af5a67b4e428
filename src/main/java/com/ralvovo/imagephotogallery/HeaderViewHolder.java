package com.ralvovo.imagephotogallery;

import android.view.View;

/**
 * Header row of the album grid (the tools tiles), and the empty row of an ads entry. The row shows
 * no album, so binding leaves it as inflated.
 */
public final class HeaderViewHolder extends GestureState {
    public final GalleryAdapter2 adapter;

    public HeaderViewHolder(GalleryAdapter2 adapter, BaseActivity2 activity, View view) {
        super(activity, view);
        this.adapter = adapter;
    }

    @Override
    public final void bind(Object item) {
    }
}
