/*
 * Keys a memory cache entry: two keys are equal when both the key string and the extras map are
 * equal, and hashCode is built from the same two parts, so equal keys hash alike.
 */
package com.ralvovo.imagephotogallery;

import java.util.Map;

/**
 * Memory cache key: the data key plus extras such as transformation keys and size.
 */
public final class CacheKey2 {
    public final String key;
    public final Map extras;

    public CacheKey2(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 other = (CacheKey2) o;
        // Map equality compares entries, so two extras maps filled in a different order still
        // match.
        return key.equals(other.key) && extras.equals(other.extras);
    }

    @Override
    public int hashCode() {
        return extras.hashCode() + key.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Key(key=" + key + ", extras=" + extras + ")";
    }
}
