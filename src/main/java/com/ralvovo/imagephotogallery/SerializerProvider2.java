/*
 * Each call returns the shared kotlinx JsonElementSerializer instance.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
