package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library callback surface, so the code compiles: the members AlbumCache
 * answers.
 */
public interface CommandSource {
    boolean accepts(Object function);

    SizeSource apply();

    void cancel();

    boolean isComplete();
}
