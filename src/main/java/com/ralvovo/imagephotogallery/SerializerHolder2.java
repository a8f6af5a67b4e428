/*
 * Returns the kotlinx JsonPrimitiveSerializer singleton from serializer on every call.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return JsonPrimitiveSerializer.INSTANCE;
    }
}
