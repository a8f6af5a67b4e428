package com.ralvovo.imagephotogallery;

/**
 * Receives the values a flow emits; emit may suspend, returning the suspended marker.
 */
public interface CoroutineScope3 {
    Object emit(Object value, Continuation2 continuation);
}
