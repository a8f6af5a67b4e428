/*
 * Returns the shared DefaultSerializer instance, typed as Serializer, on each call.
 */
package com.ralvovo.imagephotogallery;

public final class DefaultSerializerHolder {
    public final Serializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
