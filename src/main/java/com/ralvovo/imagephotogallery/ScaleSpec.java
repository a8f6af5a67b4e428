package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's ContentScale so the code compiles: the scale (two floats packed in
 * a long, x high) that fits a source size into a destination size.
 */
public interface ScaleSpec {
    long computeScale(long srcSize, long dstSize);
}
