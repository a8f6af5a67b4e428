package com.ralvovo.imagephotogallery;

/**
 * Listener a ZoomableImageView may be given through setFlingListener. The view only stores it;
 * nothing is invoked on it.
 */
public interface FlingListener {
}
