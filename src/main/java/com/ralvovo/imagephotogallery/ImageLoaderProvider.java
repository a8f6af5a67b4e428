package com.ralvovo.imagephotogallery;

import android.content.Context;

/**
 * Plain stand-in of the image loader engine built by ImageLoaderBuilder, so the code compiles: it
 * only keeps what it was built with.
 */
public final class ImageLoaderProvider {
    public final Context context;
    public final RequestDefaults defaults;
    public final SynchronizedLazy callFactory;
    public final SynchronizedLazy diskCache;
    public final SynchronizedLazy memoryCache;
    public final ResultLists components;
    public final Object listeners;

    public ImageLoaderProvider(Context context, RequestDefaults defaults, SynchronizedLazy callFactory, SynchronizedLazy diskCache, SynchronizedLazy memoryCache, ResultLists components, Object listeners) {
        this.context = context;
        this.defaults = defaults;
        this.callFactory = callFactory;
        this.diskCache = diskCache;
        this.memoryCache = memoryCache;
        this.components = components;
        this.listeners = listeners;
    }
}
