/*
 * Computes on request one of three serializer-related values for a SerializerHolder3, chosen by
 * mode. Mode 0 returns the generated serializer's child serializers. Mode 1 turns its
 * type-parameter serializers into descriptors. Any other mode computes a hash from the holder and
 * its lazily held type-parameter descriptors.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class SerializerSupplier implements Function0 {
    public final int mode;
    public final SerializerHolder3 owner;

    public SerializerSupplier(SerializerHolder3 serializerHolder3, int i) {
        this.mode = i;
        this.owner = serializerHolder3;
    }

    @Override
    public final Object invoke() {
        SerializerDescriptor serializerDescriptor;
        Serializer[] serializers;
        int i = this.mode;
        SerializerHolder3 serializerHolder3 = this.owner;
        switch (i) {
            case 0:
                serializerDescriptor = serializerHolder3.generatedSerializer;
                if (serializerDescriptor != null) {
                    serializers = serializerDescriptor.childSerializers();
                    if (serializers != null) {
                        return serializers;
                    }
                }
                // A missing generated serializer or a null array falls back to a shared empty
                // array rather than null.
                return CoroutineContextHelpers.emptySerializerArray;
            case 1:
                serializerDescriptor = serializerHolder3.generatedSerializer;
                // Stays null when there is no serializer or no type-parameter array, and in that
                // case Dimension2.toDescriptorArray receives null.
                ArrayList arrayList = null;
                if (serializerDescriptor != null) {
                    serializers = serializerDescriptor.typeParametersSerializers();
                    if (serializers != null) {
                        arrayList = new ArrayList(serializers.length);
                        for (Serializer serializer : serializers) {
                            arrayList.add(serializer.getDescriptor());
                        }
                    }
                }
                return Dimension2.toDescriptorArray(arrayList);
            default:
                // getValue on the holder's Lazy forces the descriptors to be computed first if
                // they were not yet.
                return DescriptorHashing.compute(serializerHolder3, (kotlinx.serialization.descriptors.SerialDescriptor[]) ((Lazy) serializerHolder3.typeParameterDescriptors).getValue());
        }
    }
}
