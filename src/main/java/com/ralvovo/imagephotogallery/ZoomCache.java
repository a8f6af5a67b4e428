package com.ralvovo.imagephotogallery;

import androidx.collection.LruCache;

/**
 * Plain stand-in of a Compose text-engine result cache, so the code compiles: the lock guarding
 * it and the least-recently-used map of results by request.
 */
public final class ZoomCache {
    public final Object lock = new Object();
    public final LruCache cache = new LruCache(16);
}
