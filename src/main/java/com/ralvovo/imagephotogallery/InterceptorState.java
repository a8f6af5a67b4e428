package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a coroutine-internal type so the code compiles: the context a SuspendInterceptorCont keeps across suspensions.
 */
public interface InterceptorState {
}
