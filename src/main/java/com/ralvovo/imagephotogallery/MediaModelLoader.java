/*
 * A Glide model loader that accepts any model and treats it as a BitmapModel. It pairs a cache key
 * wrapping that model with a VideoThumbnailFetcher that loads from it.
 */
package com.ralvovo.imagephotogallery;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class MediaModelLoader implements ModelLoader {
    public MediaModelLoader() {
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        BitmapModel media = (BitmapModel) model;
        CacheKey3 key = new CacheKey3();
        key.model = media;
        VideoThumbnailFetcher fetcher = new VideoThumbnailFetcher();
        fetcher.thumbnail = null;
        fetcher.source = media;
        return new ModelLoader.LoadData<>(key, fetcher);
    }

    @Override
    public boolean handles(Object model) {
        // The cast throws ClassCastException for other model types rather than returning false.
        BitmapModel media = (BitmapModel) model;
        return true;
    }
}
