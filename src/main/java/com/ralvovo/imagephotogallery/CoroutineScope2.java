package com.ralvovo.imagephotogallery;

/**
 * A scope that coroutines are launched in; it only hands out the context they run with.
 */
public interface CoroutineScope2 {
    CoroutineContext getCoroutineContext();
}
