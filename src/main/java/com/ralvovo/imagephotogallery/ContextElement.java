package com.ralvovo.imagephotogallery;

/**
 * One entry of a CoroutineContext; it is itself a context holding only itself, found by its key.
 */
public interface ContextElement extends CoroutineContext {
    MarkerInterface8 getKey();
}
