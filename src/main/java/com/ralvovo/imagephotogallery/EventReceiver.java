package com.ralvovo.imagephotogallery;

/** Takes events forwarded by a HandlerHolder. */
public interface EventReceiver {
    void onEvent(Object event);
}
