package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose internal that sums amounts between frames, so the code compiles:
 * the amount gathered since the last frame took it.
 */
public final class FrameAccumulator {
    public float weight;
}
