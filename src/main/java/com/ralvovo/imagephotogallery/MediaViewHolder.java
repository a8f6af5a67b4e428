/*
 * Holds the view for one gallery media item. The imgMedia ImageView is looked up once at
 * construction and clicks go to the adapter's host, while long clicks and bind do nothing.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;

public final class MediaViewHolder extends GestureState {
    public final AlbumAdapter adapter;
    public final ImageView imageView;

    public MediaViewHolder(AlbumAdapter adapter, BaseActivity2 activity, View view) {
        super(activity, view);
        this.adapter = adapter;
        // imageView is null if the layout has no view with this id.
        imageView = (ImageView) view.findViewById(R.id.imgMedia);
    }

    @Override
    public final void onItemLongClick(int i, View view) {
    }

    @Override
    public final void bind(Object media) {
    }

    /**
     * adapter.host must be a ResultListener, or the click throws ClassCastException.
     */
    @Override
    public final void onItemClick(int i, View view) {
        ((ResultListener) this.adapter.host).onResult(i, view);
    }

}
