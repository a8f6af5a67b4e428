package com.ralvovo.imagephotogallery;

/**
 * Elevation levels of the colour-scheme tokens, in dp.
 */
public abstract class ElevationValues {
    /** The base level: no elevation. */
    public static final float BASE = 0.0f;
}
