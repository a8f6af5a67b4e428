/*
 * Computes a long size from a CodedReader box and an int type.
 */
package com.ralvovo.imagephotogallery;

public interface SizeMeasurer {
    long computeSize(CodedReader box, int type);
}
