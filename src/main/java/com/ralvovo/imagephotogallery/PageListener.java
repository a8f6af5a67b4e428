package com.ralvovo.imagephotogallery;

/**
 * Adds no members to ArrayIteratorProvider.
 */
public interface PageListener extends ArrayIteratorProvider {
}
