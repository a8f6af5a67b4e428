/*
 * A Closeable handle that, on its first close, lowers an entry's write count under the cache's
 * lock. It asks the cache to remove the entry once that count reaches zero and errors are
 * recorded.
 */
package com.ralvovo.imagephotogallery;

import java.io.Closeable;

public final class ReleaseHandle implements Closeable {
    public final ResourceCache cache;
    public boolean closed;
    public final DiskLruEditor entry;

    public ReleaseHandle(ResourceCache resourceCache, DiskLruEditor diskLruEditor) {
        this.cache = resourceCache;
        this.entry = diskLruEditor;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Repeated closes return early, so each handle lowers writeCount at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ResourceCache resourceCache = this.cache;
        DiskLruEditor diskLruEditor = this.entry;
        // Locking on the cache makes the decrement and the zero check one step with respect to
        // other code synchronized on that cache.
        synchronized (resourceCache) {
            diskLruEditor.writeCount--;
            if (diskLruEditor.writeCount == 0 && diskLruEditor.hasErrors) {
                resourceCache.removeEntry(diskLruEditor);
            }
        }
    }
}
