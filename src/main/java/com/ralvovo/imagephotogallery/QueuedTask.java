package com.ralvovo.imagephotogallery;

/**
 * A task handed to a scheduler worker to run once.
 */
public interface QueuedTask extends Runnable {
}
