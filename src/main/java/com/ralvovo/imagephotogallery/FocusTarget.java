package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library-internal type so the code compiles: a target a focus lambda receives.
 */
public interface FocusTarget {
}
