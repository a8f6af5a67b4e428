/*
 * Maps SessionConfigs to and from kotlinx.serialization's structured form through one shared
 * descriptor of five named elements. serialize writes every element by index from the object's
 * fields, null included. deserialize takes elements in whatever order the decoder reports them,
 * keeps each in the array slot for its index, and records in a bit mask which indices arrived.
 * childSerializers gives the nullable element serializers that both directions use, so index i
 * names the same field in the descriptor, in that array and in the values array.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;

/**
 * Writes and reads a SessionConfigs as its five nullable elements, in field order; all five are
 * required (null is written as null).
 */
public final class SessionConfigsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block hands it
     * to the descriptor; declaring it after the block would pass null.
     */
    public static final SessionConfigsSerializer INSTANCE = new SessionConfigsSerializer();
    private static final NamedSerialDescriptor descriptor;

    static {
        NamedSerialDescriptor serialDescriptor = new NamedSerialDescriptor("com.ralvovo.imagephotogallery.SessionConfigs", INSTANCE, 5);
        // The false flag marks each element as not optional, and the add order fixes the indices 0
        // to 4 used below.
        serialDescriptor.addElement("sessionsEnabled", false);
        serialDescriptor.addElement("sessionSamplingRate", false);
        serialDescriptor.addElement("sessionTimeoutSeconds", false);
        serialDescriptor.addElement("cacheDurationSeconds", false);
        serialDescriptor.addElement("cacheUpdatedTimeSeconds", false);
        descriptor = serialDescriptor;
    }

    private SessionConfigsSerializer() {
    }

    @Override
    public NamedSerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        KSerializer[] children = childSerializers();
        Object[] values = new Object[5];
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit i is set once element i is read; a payload with only sessionsEnabled and
        // cacheUpdatedTimeSeconds leaves 0b10001, which is 17.
        int seenMask = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Any other negative code, or an index past 4, is rejected before it could be used as
            // an index into values.
            if (index < 0 || index >= 5) {
                throw new UnknownFieldException(index);
            }
            // The value already held for that index, null at first, goes in as the previous value;
            // a repeated index replaces it and sets the same bit again.
            values[index] = input.decodeNullableSerializableElement(descriptor, index, children[index], values[index]);
            seenMask |= 1 << index;
        }
        input.endStructure(descriptor);
        return new SessionConfigs(seenMask, (Boolean) values[0], (Double) values[1], (Integer) values[2], (Integer) values[3], (Long) values[4]);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SessionConfigs configs = (SessionConfigs) value;
        KSerializer[] children = childSerializers();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, children[0], configs.sessionsEnabled);
        output.encodeNullableSerializableElement(descriptor, 1, children[1], configs.sessionSamplingRate);
        output.encodeNullableSerializableElement(descriptor, 2, children[2], configs.sessionTimeoutSeconds);
        output.encodeNullableSerializableElement(descriptor, 3, children[3], configs.cacheDurationSeconds);
        output.encodeNullableSerializableElement(descriptor, 4, children[4], configs.cacheUpdatedTimeSeconds);
        output.endStructure(descriptor);
    }
}
