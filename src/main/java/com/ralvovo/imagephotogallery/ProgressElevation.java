package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a top app bar scroll behaviour so the code compiles: the source of the
 * collapse progress that drives the tonal elevation.
 */
public interface ProgressElevation extends Tagged {
    FloatHolder2 getProgressSource();
}
