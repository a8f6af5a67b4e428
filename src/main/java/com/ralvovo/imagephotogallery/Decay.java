package com.ralvovo.imagephotogallery;

/** Scrolls by a delta within a scroll scope and gives back the part it consumed. */
public interface Decay {
    float targetValue(Lock scope, float delta);
}
