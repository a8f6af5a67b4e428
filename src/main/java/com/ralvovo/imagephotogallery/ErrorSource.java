package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library internal so the code compiles: the kind of failure a
 * WrappedException carries. Its callers call no members.
 */
public interface ErrorSource {
}
