package com.ralvovo.imagephotogallery;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class MediaModelLoader implements ModelLoader {
    public MediaModelLoader() {
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        MediaModel media = (MediaModel) model;
        CacheKey3 key = new CacheKey3();
        key.model = media;
        VideoThumbnailFetcher fetcher = new VideoThumbnailFetcher();
        fetcher.data = null;
        fetcher.model = media;
        return new ModelLoader.LoadData<>(key, fetcher);
    }

    @Override
    public boolean handles(Object model) {
        MediaModel media = (MediaModel) model;
        return true;
    }
}
