package com.ralvovo.imagephotogallery;

import java.util.List;

public final class TypeArgumentsSerializerFactory extends SerializerFactory {
    public final ActionFunction factory;

    public TypeArgumentsSerializerFactory(ActionFunction factory) {
        this.factory = factory;
    }

    @Override
    public final Serializer create(List typeArgumentsSerializers) {
        // A null list throws before the factory runs; the factory must return a Serializer or the
        // cast fails.
        Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
        return (Serializer) this.factory.invoke(typeArgumentsSerializers);
    }
}
