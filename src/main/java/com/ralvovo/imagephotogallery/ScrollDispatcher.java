package com.ralvovo.imagephotogallery;

/** Dispatches a scroll offset (packed x/y) from a source (1 drag, 2 fling); gives what was consumed. */
public interface ScrollDispatcher {
    long dispatchScroll(int source, long offset);
}
