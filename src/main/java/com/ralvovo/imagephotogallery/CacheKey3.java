package com.ralvovo.imagephotogallery;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class CacheKey3 implements Key {
    public BitmapModel model;
    public CacheKey3() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CacheKey3.class != o.getClass()) return false;
        CacheKey3 cacheKey = (CacheKey3) o;
        // model and model.path must be non-null on both sides, or this throws NullPointerException.
        return model.path.equals(cacheKey.model.path);
    }

    @Override
    public final int hashCode() {
        return model != null ? model.hashCode() : 0;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key comes only from model.path in Key.CHARSET, so keys with the same path
        // share one disk entry.
        messageDigest.update(model.path.getBytes(Key.CHARSET));
    }
}
