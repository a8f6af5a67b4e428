package com.ralvovo.imagephotogallery;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Glide cache key of a MediaItem2 loaded as a stream: equal items (same id) share an entry; the
 * disk key is the item's path.
 */
public final class MediaItemKey implements Key {
    public MediaItem2 model;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MediaItemKey.class != o.getClass()) return false;
        return java.util.Objects.equals(model, ((MediaItemKey) o).model);
    }

    @Override
    public int hashCode() {
        return model != null ? model.hashCode() : 0;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(String.valueOf(model.description).getBytes(Key.CHARSET));
    }
}
