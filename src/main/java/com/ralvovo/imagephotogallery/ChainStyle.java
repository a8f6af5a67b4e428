package com.ralvovo.imagephotogallery;

/**
 * How a chain of constrained widgets shares its free space.
 */
public enum ChainStyle {
    SPREAD,
    SPREAD_INSIDE,
    PACKED
}
