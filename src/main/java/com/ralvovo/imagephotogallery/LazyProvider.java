package com.ralvovo.imagephotogallery;

/**
 * Hands out a value, possibly built on first request.
 */
public interface LazyProvider {
    Object get();
}
