package com.ralvovo.imagephotogallery;

/**
 * The axis of an intrinsic size query (IntrinsicSizeMeasurePolicy kind 2): the values its measure
 * tells apart.
 */
public enum MeasuredDimension {
    Width, Height
}
