package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's Density so the code compiles: converts a pixel count to dp.
 */
public interface ScreenDensity {
    float toDp(int px);
}
