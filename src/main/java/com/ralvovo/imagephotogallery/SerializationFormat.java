package com.ralvovo.imagephotogallery;

/**
 * Marker type that combines structure encoding and plain encoding.
 */
public interface SerializationFormat extends StructureEncoder, Encoder {
}
