/*
 * Kotlinx serializer for 64-bit integers, shared through one static instance with a primitive
 * descriptor named kotlin.Long. Decoding returns a boxed long; encoding accepts any Number and
 * converts it with longValue, so a Double loses its fraction and a non-Number throws
 * ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class LongSerializer implements Serializer {
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeLong();
    }
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is unboxed before the encoder check, so a null value fails here first.
        long j = ((Number) value).longValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeLong(j);
    }
    public static final LongSerializer instance;
    /**
     * Declared before the static block, so the descriptor is already set when the instance is
     * created.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG.INSTANCE);
    static {
        LongSerializer longSerializer = new LongSerializer();
        instance = longSerializer;
    }
}
