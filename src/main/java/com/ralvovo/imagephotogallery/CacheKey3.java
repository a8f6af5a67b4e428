package com.ralvovo.imagephotogallery;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class CacheKey3 implements Key {
    public CacheKeyData key;
    public CacheKey3() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CacheKey3.class != o.getClass()) return false;
        CacheKey3 cacheKey = (CacheKey3) o;
        // key and key.value must be non-null on both sides, or this throws NullPointerException.
        return key.value.equals(cacheKey.key.value);
    }

    @Override
    public final int hashCode() {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key comes only from key.value in Key.CHARSET, so keys with the same value
        // share one disk entry.
        messageDigest.update(key.value.getBytes(Key.CHARSET));
    }
}
