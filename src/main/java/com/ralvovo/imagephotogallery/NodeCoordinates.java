package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's LayoutCoordinates so the code compiles: a laid-out node's size and the
 * mapping of positions between two nodes.
 */
public interface NodeCoordinates {
    /** The size, width in the high 32 bits and height in the low 32 bits. */
    long getSize();

    /** Maps offset (packed floats) from source's coordinates into these. */
    long translateFrom(NodeCoordinates source, long offset);
}
