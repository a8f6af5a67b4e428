package com.ralvovo.imagephotogallery;

/**
 * Min or max of an intrinsic size query (IntrinsicSizeMeasurePolicy kind 2): the values its measure
 * tells apart.
 */
public enum MeasuredBound {
    Min, Max
}
