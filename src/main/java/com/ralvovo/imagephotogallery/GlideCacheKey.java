/*
 * Glide cache key made from a string, a last modified time and a length, so a change to any of
 * them gives a different cache entry. equals and hashCode compare all three, and the disk key
 * digests 12 bytes, the long then the int, followed by the string's bytes.
 */
package com.ralvovo.imagephotogallery;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class GlideCacheKey implements Key {

    public final String key;
    public final long lastModified;
    public final int length;

    public GlideCacheKey(String key, final long lastModified, final int length) {
        if (key == null) {
            // Null becomes the empty string so equals, hashCode and the digest need no null
            // checks.
            key = "";
        }
        this.key = key;
        this.lastModified = lastModified;
        this.length = length;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && GlideCacheKey.class == o.getClass()) {
            final GlideCacheKey o2 = (GlideCacheKey) o;
            return this.lastModified == o2.lastModified && this.length == o2.length && this.key.equals(o2.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.key.hashCode() * 31 + (int) (this.lastModified ^ this.lastModified >>> 32)) * 31 + this.length);
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        messageDigest.update(ByteBuffer.allocate(12).putLong(this.lastModified).putInt(this.length).array());
        messageDigest.update(this.key.getBytes(Key.CHARSET));
    }
}
