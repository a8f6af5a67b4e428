/*
 * Tracks one key of a ResourceCache: two size slots, two path lists built from the key, and flags
 * that decide whether it can be read. newSnapshot returns a ReleaseHandle only when readable is
 * true, currentEntry is null, hasErrors is false and every path in dirtyFiles exists in the
 * cache's fileStore. Otherwise it returns null, and a missing file also makes the cache run
 * completeEdit on this editor.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskLruEditor {
    public final ArrayList cleanFiles;
    public final ResourceCache this$0;
    public final ArrayList dirtyFiles;
    public AdConfig currentEntry;
    public boolean hasErrors;
    public final String key;
    public final long[] sizes;
    public boolean readable;
    public int writeCount;

    public DiskLruEditor(ResourceCache diskLruCache, String str) {
        this.this$0 = diskLruCache;
        this.key = str;
        diskLruCache.getClass();
        this.sizes = new long[2];
        diskLruCache.getClass();
        this.dirtyFiles = new ArrayList(2);
        diskLruCache.getClass();
        this.cleanFiles = new ArrayList(2);
        // For key "img" the loop yields dirtyFiles img.0 and img.1 and cleanFiles img.0.tmp and
        // img.1.tmp; setLength rewinds the builder to "img." on each pass.
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        diskLruCache.getClass();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.dirtyFiles.add(this.this$0.fileSystem.path(sb.toString()));
            sb.append(".tmp");
            this.cleanFiles.add(this.this$0.fileSystem.path(sb.toString()));
            sb.setLength(length);
        }
    }

    public final ReleaseHandle newSnapshot() {
        if (!readable) {
            return null;
        }
        if (currentEntry != null || hasErrors) {
            return null;
        }
        ArrayList arrayList = dirtyFiles;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            CanonicalPath file = (CanonicalPath) arrayList.get(i);
            if (!this.this$0.fileStore.exists(file)) {
                try {
                    // An IOException from completeEdit is dropped; the result is null either way.
                    this.this$0.completeEdit(this);
                } catch (IOException unused) {
                }
                return null;
            }
        }
        // Counts each handle handed out by this editor.
        writeCount++;
        return new ReleaseHandle(this.this$0, this);
    }
}
