/*
 * Reads a value one piece at a time: primitives, enum indexes, inline and structured values
 * described by a TypeDescriptor, or a whole value through a kotlinx.serialization deserialization
 * strategy.
 */
package com.ralvovo.imagephotogallery;

public interface PrimitiveDecoder {
    Object decodeValue(kotlinx.serialization.DeserializationStrategy deserializer);

    kotlinx.serialization.encoding.CompositeDecoder beginStructure(TypeDescriptor descriptor);

    boolean decodeBoolean();

    char decodeChar();

    int decodeInt();

    String decodeString();

    long decodeLong();

    PrimitiveDecoder decodeInline(TypeDescriptor descriptor);

    boolean decodeFlag();

    int decodeEnum(TypeDescriptor descriptor);

    byte decodeByte();

    float decodeFloat();

    short decodeShort();

    double decodeDouble();
}
