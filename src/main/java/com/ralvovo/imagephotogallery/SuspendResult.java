package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a coroutine-internal type so the code compiles: the result a SuspendContinuationImpl keeps across suspensions.
 */
public interface SuspendResult {
}
