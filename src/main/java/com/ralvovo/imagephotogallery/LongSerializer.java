package com.ralvovo.imagephotogallery;

/**
 * Stateless serializer for long values under the descriptor "kotlin.Long".
 */
public final class LongSerializer implements Serializer {
    @Override
    public final DescriptorRef getDescriptor() {
        return descriptor;
    }
    @Override
    public final Object deserialize(PrimitiveDecoder decoder) {
        CheckUtils.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeLong();
    }
    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        // value must be a non-null Number. Fractions are truncated, so 2.9 becomes 2.
        long j = ((Number) value).longValue();
        CheckUtils.checkNotNullParameter(encoder, "encoder");
        encoder.encodeLong(j);
    }
    public static final LongSerializer instance;
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveType.LONG);
    static {
        LongSerializer longSerializer = new LongSerializer();
        instance = longSerializer;
    }
}
