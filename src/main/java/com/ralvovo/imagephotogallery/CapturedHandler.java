package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a coroutine-internal type so the code compiles: a handler a CoroutineStateMachine keeps across suspensions.
 */
public interface CapturedHandler {
}
