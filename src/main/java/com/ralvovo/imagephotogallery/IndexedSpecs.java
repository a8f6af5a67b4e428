package com.ralvovo.imagephotogallery;

/**
 * Gives the float animation spec for each animated dimension, by index.
 */
public interface IndexedSpecs {
    FloatAnimationSpec get(int index);
}
