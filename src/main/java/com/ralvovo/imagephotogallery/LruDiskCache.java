package com.ralvovo.imagephotogallery;

import java.io.File;
import java.io.IOException;

/**
 * Disk cache bounded by total bytes and file count. Plain stand-in: it keeps the folders and
 * limits; no entry is written through it by the app.
 */
public final class LruDiskCache extends BaseDiskCache {
    public long maxSize;
    public int maxFileCount;

    public void init(File cacheDir, File reserveCacheDir, long maxSize, int maxFileCount) throws IOException {
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IOException("Can't create cache directory " + cacheDir);
        }
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.maxSize = maxSize;
        this.maxFileCount = maxFileCount;
    }
}
