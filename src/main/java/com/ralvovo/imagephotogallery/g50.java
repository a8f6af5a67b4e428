package com.ralvovo.imagephotogallery;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Each write method takes a descriptor and an element index. The value type depends on the
 * overload. The shape of kotlinx-serialization's CompositeEncoder, whose descriptor, encoder and
 * serializer types it takes.
 */
public interface g50 {
    Encoder OooO(SerialDescriptor descriptor, int index);

    void OooO00o(SerialDescriptor descriptor);

    void OooO0Oo(SerialDescriptor descriptor, int index, double value);

    void OooO0o0(int index, int value, SerialDescriptor descriptor);

    void OooOO0O(SerialDescriptor descriptor, int index, String value);

    void OooOOO(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);

    void OooOOO0(SerialDescriptor descriptor, int index, long value);

    void OooOOOo(SerialDescriptor descriptor, int index, char value);

    void OooOOo0(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);

    void OooOo(SerialDescriptor descriptor, int index, short value);

    boolean OooOo0O(SerialDescriptor descriptor);

    void OooOoOO(SerialDescriptor descriptor, int index, boolean value);

    void OooOoo(SerialDescriptor descriptor, int index, byte value);

    void OooOooo(SerialDescriptor descriptor, int index, float value);
}
