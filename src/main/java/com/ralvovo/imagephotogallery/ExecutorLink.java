package com.ralvovo.imagephotogallery;

/**
 * Adds no members to ArrayIteratorProvider.
 */
public interface ExecutorLink extends ArrayIteratorProvider {
}
