/*
 * Declares a single collect operation that takes a scope and a continuation and returns an Object.
 */
package com.ralvovo.imagephotogallery;

public interface CollectableFlow {
    Object collect(CoroutineScope3 coroutineScope, Continuation2 continuation);
}
