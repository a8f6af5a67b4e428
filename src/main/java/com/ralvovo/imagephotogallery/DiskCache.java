package com.ralvovo.imagephotogallery;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Plain stand-in of a journaled disk LRU cache's state, so the code compiles: the values an
 * entry editor reads and writes while completing an edit.
 */
public final class DiskCache {
    public int valueCount;
    public int redundantOpCount;
    public Writer journalWriter;
    public final LinkedHashMap<String, DiskCacheEntry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    public long size;
    public long maxSize;
    public int fileCount;
    public int maxFileCount;
    public ExecutorService executorService;
    public Callable<Void> cleanupCallable;

    public static void deleteIfExists(File file) throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException();
        }
    }

    /**
     * The journal is rebuilt once it holds at least 2000 redundant lines and more of them than
     * live entries.
     */
    public boolean journalRebuildRequired() {
        return redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size();
    }
}
