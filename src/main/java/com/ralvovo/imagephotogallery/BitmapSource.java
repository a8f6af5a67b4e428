/*
 * Wraps an already decoded Bitmap as a Glide model and supplies the ModelLoader that returns it.
 * Glide asks Loader for load data, and the fetcher it builds calls back at once with the held
 * bitmap. No decoding or I/O happens, so cleanup and cancel have nothing to do.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A Glide model that holds a decoded bitmap; its loader hands the bitmap over as it is. Only the
 * Glide module names it.
 */
public final class BitmapSource {
    public final Bitmap bitmap;

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static final class Loader implements ModelLoader<BitmapSource, Bitmap> {
        @Override
        public LoadData<Bitmap> buildLoadData(BitmapSource model, int width, int height, Options options) {
            // The cache key is the model object itself, and BitmapSource does not override equals,
            // so two wrappers of one bitmap get separate keys.
            return new LoadData<>(new ObjectKey(model), new DataFetcher<Bitmap>() {
                @Override
                public void loadData(Priority priority, DataCallback<? super Bitmap> callback) {
                    callback.onDataReady(model.bitmap);
                }

                @Override
                public void cleanup() {
                }

                @Override
                public void cancel() {
                }

                @Override
                public Class<Bitmap> getDataClass() {
                    return Bitmap.class;
                }

                @Override
                public DataSource getDataSource() {
                    // The bitmap already sits in memory, so the fetcher reports it as coming from
                    // the memory cache.
                    return DataSource.MEMORY_CACHE;
                }
            });
        }

        @Override
        public boolean handles(BitmapSource model) {
            return true;
        }
    }
}
