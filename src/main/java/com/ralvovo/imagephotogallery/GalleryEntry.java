package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library-internal type so the code compiles: an entry the merged lambdas are handed.
 */
public interface GalleryEntry {
}
