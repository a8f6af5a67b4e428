package com.ralvovo.imagephotogallery;

/**
 * A row of the memories database's memories table, keyed by its timestamp.
 */
public final class ConfigRecord {
    public long timestamp;
    /**
     * memoryPaths starts as an empty string, while the other string fields start as null.
     */
    public String memoryPaths = "";
    public String title;
    public String memoryThumb;
    public String subtitle;
    public int count;
}
