/*
 * SerializerFactory that builds a Serializer by passing the type-argument serializers to a stored
 * function and casting the result.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TypeArgumentsSerializerFactory extends SerializerFactory {
    public final Function1 factory;

    public TypeArgumentsSerializerFactory(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final Serializer create(List typeArgumentsSerializers) {
        // A null list throws here, before the function runs.
        Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
        return (Serializer) this.factory.invoke(typeArgumentsSerializers);
    }
}
