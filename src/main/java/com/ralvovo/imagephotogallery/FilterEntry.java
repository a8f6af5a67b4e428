package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library-internal type so the code compiles: an entry a filter lambda accepts.
 */
public interface FilterEntry {
}
