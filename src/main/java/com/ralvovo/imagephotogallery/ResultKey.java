/*
 * Holds every option one image decode uses, in final fields set once by the constructor: bitmap
 * config and colour space, resolved size and scale, the inexact-size, RGB_565 and
 * premultiplied-alpha switches, the disk cache key, headers, tags, parameters and the memory, disk
 * and network cache policies. Nothing is derived here; callers work the values out and pass them
 * in.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import okhttp3.Headers;

/**
 * The options an image is decoded with, worked out from a request and its resolved size.
 */
public final class ResultKey {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final Size2 size;
    public final int scale;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String diskCacheKey;
    public final Headers headers;
    public final TagSet tags;
    public final Parameters parameters;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    /**
     * Each argument is stored as given, with no checks or copies, so the headers, tags and
     * parameters objects stay shared with the caller that passed them.
     */
    public ResultKey(Context context, Bitmap.Config config, ColorSpace colorSpace, Size2 size, int scale, boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey, Headers headers, TagSet tags, Parameters parameters, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.tags = tags;
        this.parameters = parameters;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }
}
