package com.ralvovo.imagephotogallery;

/**
 * Min or max of an intrinsic size query (IntrinsicSizeMeasurePolicy kind 0): the values its measure
 * tells apart.
 */
public enum IntrinsicBound {
    Min, Max
}
