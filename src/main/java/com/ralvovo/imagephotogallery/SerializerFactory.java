package com.ralvovo.imagephotogallery;

import java.util.List;

/**
 * Makes a Serializer from the serializers of a type's arguments.
 */
public abstract class SerializerFactory {
    public abstract Serializer create(List typeArgumentsSerializers);
}
