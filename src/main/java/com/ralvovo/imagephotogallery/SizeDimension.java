package com.ralvovo.imagephotogallery;

/**
 * The axis of an intrinsic size query (IntrinsicSizeMeasurePolicy kind 1): the values its measure
 * tells apart.
 */
public enum SizeDimension {
    Width, Height
}
