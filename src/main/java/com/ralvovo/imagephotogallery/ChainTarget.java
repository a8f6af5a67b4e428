package com.ralvovo.imagephotogallery;

/**
 * Where a Chain shows the drawables it passes between.
 */
public interface ChainTarget {
}
