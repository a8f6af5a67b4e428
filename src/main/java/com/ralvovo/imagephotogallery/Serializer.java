/*
 * Restates KSerializer's decode, descriptor and encode methods with untyped Object values.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer extends KSerializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();

    void serialize(Encoder structureEncoder, Object obj);
}
