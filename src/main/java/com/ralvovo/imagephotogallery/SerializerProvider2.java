package com.ralvovo.imagephotogallery;

public final class SerializerProvider2 {
    /**
     * Every call returns the same shared registry instance.
     */
    public final Serializer serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
