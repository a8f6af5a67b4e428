package com.ralvovo.imagephotogallery;

/**
 * Declares an interface with no methods of its own.
 */
public interface Tag2 {
}
