package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Values an ImageRequestBuilder falls back to for every setting left unset.
 */
public final class RequestDefaults {
    /** Dispatchers for the interceptor, fetch, decode and transform steps, in that order. */
    public final CoroutineDispatcher defaultFetcher;
    public final CoroutineDispatcher defaultDecoder;
    public final CoroutineDispatcher defaultSizeResolver;
    public final CoroutineDispatcher defaultOptions;
    public final ChainFactory scale;
    /** Precision code: 1 exact, 2 inexact, 3 automatic. */
    public final int maxSize;
    public final Bitmap.Config bitmapConfig;
    public final boolean allowHardwareDefault;
    public final boolean crossfadeDefault;
    public final CachePolicy defaultMemoryCachePolicy;
    public final CachePolicy defaultDiskCachePolicy;
    public final CachePolicy networkCachePolicy;
    /** Shown when a request fails, or when its data is null; none unless set. */
    public Drawable error;
    public Drawable fallback;

    public RequestDefaults() {
        this.defaultFetcher = Dispatchers.getMain().getImmediate();
        this.defaultDecoder = Dispatchers.getIO();
        this.defaultSizeResolver = Dispatchers.getIO();
        this.defaultOptions = Dispatchers.getIO();
        this.scale = ChainFactory.DEFAULT;
        this.maxSize = 3;
        this.bitmapConfig = Bitmap.Config.ARGB_8888;
        this.allowHardwareDefault = true;
        this.crossfadeDefault = false;
        this.defaultMemoryCachePolicy = CachePolicy.ENABLED;
        this.defaultDiskCachePolicy = CachePolicy.ENABLED;
        this.networkCachePolicy = CachePolicy.ENABLED;
    }
}
