package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library event type so the code compiles: the payload an EventCallback
 * receives and a SuspendEmitter forwards.
 */
public interface EventPayload {
}
