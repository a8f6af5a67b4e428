package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a coroutine-internal type so the code compiles: the session a CoroutineBridge keeps across suspensions.
 */
public interface SessionState {
}
