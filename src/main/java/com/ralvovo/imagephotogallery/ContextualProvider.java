package com.ralvovo.imagephotogallery;

import java.util.List;

/**
 * Plain stand-in of kotlinx.serialization's internal contextual provider (sealed in the library,
 * so Java cannot extend it): gives the serializer for the given type argument serializers.
 */
public abstract class ContextualProvider {
    public abstract Serializer createSerializer(List typeArgumentsSerializers);
}
