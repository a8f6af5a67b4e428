/*
 * Every call returns the same shared TextStateSerializer.INSTANCE.
 */
package com.ralvovo.imagephotogallery;

public final class SerializerHolder {
    public final Serializer serializer() {
        return TextStateSerializer.INSTANCE;
    }
}
