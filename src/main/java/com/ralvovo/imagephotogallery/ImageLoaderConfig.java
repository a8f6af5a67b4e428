package com.ralvovo.imagephotogallery;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Configuration of the app's image loader, filled in by the application: the executors for new
 * and cached images, the disk cache limits and cache, the memory cache, the file name generator,
 * decoding options and the pools the loader uses.
 */
public final class ImageLoaderConfig {
    public Context context;
    public Executor taskExecutor;
    public Executor cachedExecutor;
    public long diskCacheSize;
    public int diskCacheFileCount;
    public MemoryCache memoryCache;
    public FormatEncoder diskCache;
    // The file name generator, decode options and pool are only kept (never read back through
    // this config), so they are held as plain objects.
    public Object fileNameGenerator;
    public DefaultScope scope;
    public Object decodeOptions;
    public Object pool;
}
