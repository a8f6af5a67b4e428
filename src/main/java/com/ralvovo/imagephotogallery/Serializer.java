package com.ralvovo.imagephotogallery;

/**
 * serialize writes a value through an encoder, and deserialize reads one back through a decoder.
 */
public interface Serializer {
    Object deserialize(PrimitiveDecoder decoder);

    InlineType getDescriptor();

    void serialize(StructureEncoder structureEncoder, Object obj);
}
