package com.ralvovo.imagephotogallery;

public final class SerializerHolder2 {
    /**
     * Always returns the same shared serializer.
     */
    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
