package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library-internal type so the code compiles: an entry a layout lambda receives.
 */
public interface LayoutEntry {
}
