package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library-internal type so the code compiles: a coroutine context element with its own key.
 */
public interface KeyedContextElement extends ContextElement {
}
