package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's scroll scope, so the flattened scroll code compiles: computeStep
 * consumes a scroll delta in pixels and gives the part actually consumed.
 */
public interface CoroutineScope4 {
    float computeStep(float delta);
}
