package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a coroutine-internal type so the code compiles: the state a SuspendContinuation9 keeps across suspensions.
 */
public interface TaskState {
}
