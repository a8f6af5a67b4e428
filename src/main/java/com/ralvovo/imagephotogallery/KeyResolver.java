package com.ralvovo.imagephotogallery;

/**
 * Gives the memory cache key for a piece of image data, or null if it has none.
 */
public interface KeyResolver {
    String resolveKey(Object data, ResultKey options);
}
