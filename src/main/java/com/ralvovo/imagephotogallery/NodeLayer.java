package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's owned layer (the drawing layer a node coordinator may have) so the
 * code compiles: it maps a packed float x/y point through the layer's transform.
 */
public interface NodeLayer {
    /** Maps the point through the layer's matrix, or its inverse when inverse is true. */
    long mapOffset(long point, boolean inverse);
}
