package com.ralvovo.imagephotogallery;

import java.io.File;

/**
 * One key of a DiskCache: its value lengths, whether it was ever published, and the editor now
 * writing it (null when none).
 */
public final class DiskCacheEntry {
    public final String key;
    public final File directory;
    public final long[] lengths;
    public boolean readable;
    public Object currentEditor;

    public DiskCacheEntry(File directory, String key, int valueCount) {
        this.directory = directory;
        this.key = key;
        this.lengths = new long[valueCount];
    }

    public File getDirtyFile(int index) {
        return new File(directory, key + "." + index + ".tmp");
    }

    public String getLengths() {
        StringBuilder result = new StringBuilder();
        for (long length : lengths) {
            result.append(' ').append(length);
        }
        return result.toString();
    }
}
