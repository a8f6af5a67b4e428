package com.ralvovo.imagephotogallery;

public final class SerializerHolder {
    /**
     * Returns the same DefaultSerializer instance on every call.
     */
    public final Serializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
