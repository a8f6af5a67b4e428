package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose padding values so the code compiles: the padding on each side, in dp.
 */
public interface PaddingSpec {
    float getTop();
}
