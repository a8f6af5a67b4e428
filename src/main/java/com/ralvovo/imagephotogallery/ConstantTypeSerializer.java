/*
 * Wraps one fixed Serializer and returns it from createSerializer whatever type-argument
 * serializers are passed, which are only checked for null. Equality and hash code both follow the
 * wrapped serializer.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class ConstantTypeSerializer extends ContextualProvider {
    public final Serializer serializer;

    public ConstantTypeSerializer(Serializer kSerializer) {
        this.serializer = kSerializer;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ConstantTypeSerializer) && Preconditions2.areEqual(((ConstantTypeSerializer) obj).serializer, this.serializer);
    }

    @Override
    public int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public Serializer createSerializer(List list) {
        Preconditions2.checkNotNullParameter(list, "typeArgumentsSerializers");
        return this.serializer;
    }
}
