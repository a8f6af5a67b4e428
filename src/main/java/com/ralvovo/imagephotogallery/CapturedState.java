package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a coroutine-internal type so the code compiles: a value a CoroutineStateMachine keeps across suspensions.
 */
public interface CapturedState {
}
