package com.ralvovo.imagephotogallery;

/**
 * Callback a BitmaskState holds for the elements of its descriptor.
 */
public interface ElementCallback {
}
