package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's Easing so the code compiles: maps a linear fraction of an
 * animation to its eased fraction.
 */
public interface CubicCurve {
    float interpolate(float fraction);
}
