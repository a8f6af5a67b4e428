package com.ralvovo.imagephotogallery;

import android.content.res.Configuration;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

/**
 * The album list of the album picker. Being an AlbumAdapter turns thumbnail caching off (see
 * GalleryAdapter2.shouldCache).
 */
public class AlbumAdapter extends GalleryAdapter2 {
    public AlbumAdapter(BaseActivity2 context, RequestManager requestManager, Configuration configuration, boolean hasHeader, ResultListener host, ProgressBar progressBar, TextView emptyView) {
        super(context, requestManager, configuration, hasHeader, host, progressBar, emptyView);
    }
}
