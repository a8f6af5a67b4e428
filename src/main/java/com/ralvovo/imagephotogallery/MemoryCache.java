package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Bitmap memory cache of the image loader, bounded by total bytes. */
public final class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
