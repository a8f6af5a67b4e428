package com.ralvovo.imagephotogallery;

/**
 * The axis of an intrinsic size query (IntrinsicSizeMeasurePolicy kind 0): the values its measure
 * tells apart.
 */
public enum IntrinsicDimension {
    Width, Height
}
