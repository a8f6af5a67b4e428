/*
 * Glide model loader that accepts every model and, for each load, casts it to MediaItem2 and pairs
 * a MediaItemKey with a MediaItemFetcher for that item. Width, height and options are ignored.
 */
package com.ralvovo.imagephotogallery;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class ImageModelLoader implements ModelLoader {

    @Override
    public final boolean handles(Object mediaItem2) {
        // Accepting every model means buildLoadData's cast is what requires routed models to be
        // MediaItem2.
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object mediaItem2, int width, int height, Options options) {
        MediaItem2 item = (MediaItem2) mediaItem2;
        MediaItemKey key = new MediaItemKey();
        key.model = item;
        // A new fetcher with no result is made for each load, so no fetched data carries over
        // between loads.
        MediaItemFetcher fetcher = new MediaItemFetcher();
        fetcher.result = null;
        fetcher.model = item;
        return new ModelLoader.LoadData<>(key, fetcher);
    }
}
