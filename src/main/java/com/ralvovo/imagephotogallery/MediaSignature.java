/*
 * Identifies one version of a media file for Glide's caches by its date modified, size and
 * orientation; a change to any of the three yields a different key, in memory and on disk.
 */
package com.ralvovo.imagephotogallery;

import com.bumptech.glide.load.Key;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide cache signature of a media file: its date modified, size and orientation, so a changed
 * file gets a new cache entry.
 */
public final class MediaSignature implements Key {
    public final long dateModified;
    public final long size;
    public final int orientation;

    public MediaSignature(long dateModified, long size, int orientation) {
        this.dateModified = dateModified;
        this.size = size;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaSignature)) {
            return false;
        }
        MediaSignature that = (MediaSignature) o;
        return dateModified == that.dateModified && size == that.size && orientation == that.orientation;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal signatures always hash
        // alike.
        int h = Long.hashCode(dateModified);
        h = 31 * h + Long.hashCode(size);
        return 31 * h + orientation;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // 20 bytes is exactly two 8-byte longs plus one 4-byte int; ByteBuffer writes them
        // big-endian by default, so the digest input is fixed for given values.
        messageDigest.update(ByteBuffer.allocate(20).putLong(dateModified).putLong(size).putInt(orientation).array());
    }
}
