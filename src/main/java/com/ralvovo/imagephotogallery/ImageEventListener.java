package com.ralvovo.imagephotogallery;

/**
 * Listens to the steps of an image request.
 */
public interface ImageEventListener {
}
