package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a coroutine-internal type so the code compiles: the scope a continuation
 * keeps across suspensions.
 */
public interface ScopeHolder2 {
}
