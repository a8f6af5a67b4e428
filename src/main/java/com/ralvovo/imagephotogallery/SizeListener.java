package com.ralvovo.imagephotogallery;

/**
 * Listener a SizeSource may be given. No caller invokes anything on it.
 */
public interface SizeListener {
}
