package com.ralvovo.imagephotogallery;

/**
 * Min or max of an intrinsic size query (IntrinsicSizeMeasurePolicy kind 1): the values its measure
 * tells apart.
 */
public enum SizeBound {
    Min, Max
}
