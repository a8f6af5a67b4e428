/*
 * Returns the shared ModelSerializer singleton as a Serializer on every call.
 */
package com.ralvovo.imagephotogallery;

public final class SerializerProvider {
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
