package com.ralvovo.imagephotogallery;

import android.view.View;

/**
 * The screen behind a GalleryAdapter2: album cells hand their taps and long presses to it.
 */
public interface AlbumItemHost {
    void onAlbumClick(int position, View view);

    void onAlbumLongClick(int position, View view);
}
