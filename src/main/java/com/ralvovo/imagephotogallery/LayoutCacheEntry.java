package com.ralvovo.imagephotogallery;

/**
 * Plain mutable holder; every field stays null or zero until assigned.
 */
public final class LayoutCacheEntry {
    public CacheKey key;
    public CacheOwner owner;
    public CacheResolver resolver;
    public CacheTarget target;
    public long stamp;
    public Object value;
}
