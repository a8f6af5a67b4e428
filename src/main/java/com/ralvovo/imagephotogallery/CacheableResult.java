package com.ralvovo.imagephotogallery;

/**
 * A resolved result that says whether it may be kept in a cache.
 */
public interface CacheableResult {
    boolean isValid();
}
