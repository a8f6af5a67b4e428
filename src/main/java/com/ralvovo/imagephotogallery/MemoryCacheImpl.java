package com.ralvovo.imagephotogallery;

import android.util.LruCache;

/**
 * Bitmaps by CacheKey2: a strong LRU cache, and a weak cache (a BufferHolder over a
 * LinkedHashMap of CacheEntry lists) that keeps bitmaps evicted from it while they are alive.
 */
public final class MemoryCacheImpl {
    public final LruCache<CacheKey2, BitmapValue> strongCache;
    public final BufferHolder weakCache;

    public MemoryCacheImpl(LruCache<CacheKey2, BitmapValue> strongCache, BufferHolder weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }
}
