package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library internal so the code compiles: the source a SourceHolder keeps.
 * Its callers call no members.
 */
public interface TrackedSource {
}
