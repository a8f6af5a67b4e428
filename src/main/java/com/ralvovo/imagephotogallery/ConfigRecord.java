package com.ralvovo.imagephotogallery;

public final class ConfigRecord {
    public long timestamp;
    /**
     * tag starts as an empty string, while the other string fields start as null.
     */
    public String tag = "";
    public String token;
    public String uri;
    public String label;
    public int code;
}
