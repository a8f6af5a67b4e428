package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;

import okhttp3.Headers;

/**
 * Shared constants of image requests.
 */
public final class ImageDefaults {
    public static final Headers EMPTY_HEADERS = new Headers.Builder().build();

    /** Bitmap configs a transformation may keep. */
    public static final Bitmap.Config[] SUPPORTED_CONFIGS = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

    /** A file uri whose first path segment is android_asset names an asset, not a file. */
    public static boolean isAssetUri(android.net.Uri uri) {
        return "file".equals(uri.getScheme()) && "android_asset".equals(kotlin.collections.CollectionsKt.firstOrNull(uri.getPathSegments()));
    }
}
