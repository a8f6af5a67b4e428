package com.ralvovo.imagephotogallery;

/**
 * Joins kotlinx.serialization's Encoder and CompositeEncoder into one type and adds no members of
 * its own.
 */
public interface SerializationFormat extends kotlinx.serialization.encoding.CompositeEncoder, kotlinx.serialization.encoding.Encoder {
}
