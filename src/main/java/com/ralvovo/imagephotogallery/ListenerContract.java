package com.ralvovo.imagephotogallery;

/**
 * Declares nothing of its own; implementers satisfy only Density.
 */
public interface ListenerContract extends Density {
}
