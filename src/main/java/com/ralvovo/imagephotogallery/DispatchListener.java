package com.ralvovo.imagephotogallery;

/**
 * Receives the events handed out by a dispatcher, one at a time.
 */
public interface DispatchListener {
    void dispatch(DispatchEvent event);
}
