package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library-internal type so the code compiles: a semantics entry a lambda receives.
 */
public interface SemanticsEntry {
}
