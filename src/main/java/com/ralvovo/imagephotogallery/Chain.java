package com.ralvovo.imagephotogallery;

/**
 * Passage from a request's old drawable to its result, made by a ChainFactory.
 */
public interface Chain {
}
