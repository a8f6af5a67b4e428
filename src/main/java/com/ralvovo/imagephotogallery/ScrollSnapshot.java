package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a coroutine-internal type so the code compiles: the scroll state a SuspendingContinuation2 keeps across suspensions.
 */
public interface ScrollSnapshot {
}
