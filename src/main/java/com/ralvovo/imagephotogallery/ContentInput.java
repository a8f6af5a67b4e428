package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library-internal type so the code compiles: the input a content lambda receives.
 */
public interface ContentInput {
}
