package com.ralvovo.imagephotogallery;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Builds the gallery's Glide loaders: kind 0 loads a MediaItem2 as a stream, kind 1 a video
 * frame of a BitmapModel, kind 2 the bitmap a BitmapSource already holds.
 */
public final class GalleryModelLoaderFactory implements ModelLoaderFactory {
    public final int kind;

    public GalleryModelLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        switch (kind) {
            case 0:
                return new ImageModelLoader();
            case 1:
                return new MediaModelLoader();
            default:
                return new BitmapSource.Loader();
        }
    }

    @Override
    public void teardown() {
    }
}
