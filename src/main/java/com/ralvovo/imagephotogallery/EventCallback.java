package com.ralvovo.imagephotogallery;

/**
 * Single-method callback that receives an EventPayload each time onEvent is called.
 */
public interface EventCallback {
    void onEvent(EventPayload event);
}
