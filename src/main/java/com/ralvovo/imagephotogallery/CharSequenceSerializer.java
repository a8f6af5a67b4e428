package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class CharSequenceSerializer implements Serializer {
    public static final CharSequenceSerializer INSTANCE = new CharSequenceSerializer();
    public static final kotlinx.serialization.descriptors.SerialDescriptor DESCRIPTOR = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.CharSequence", new kotlinx.serialization.descriptors.SerialDescriptor[0], new DescriptorBuilderLambda(29));

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(PrimitiveDecoder decoder) {
        return readCharSequence(decoder);
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        writeCharSequence(encoder, (CharSequence) value);
    }

    /**
     * Reads the value stored under the decoder's key in its Bundle. Only a BundleDecoder is
     * accepted; any other decoder throws IllegalArgumentException before anything is read.
     */
    public static CharSequence readCharSequence(PrimitiveDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        if (!(decoder instanceof BundleDecoder)) {
            String message = CompositionReader.decoderMismatchMessage(DESCRIPTOR.serialName, decoder).toString();
            throw new IllegalArgumentException(message);
        }
        BundleDecoder bundleDecoder = (BundleDecoder) decoder;
        Bundle savedState = bundleDecoder.bundle;
        String key = bundleDecoder.key;
        Intrinsics.checkNotNullParameter(key, "key");
        CharSequence charSequence = savedState.getCharSequence(key);
        if (charSequence != null) {
            return charSequence;
        }
        // An absent or null entry goes to throwNoSavedState. The throw null after it gives the
        // method an exit with no return value, and raises NullPointerException if that call ever
        // returns.
        GeneralUtils.throwNoSavedState(key);
        throw null;
    }

    /**
     * A null value is rejected before the encoder type is checked, so a null CharSequence is never
     * stored.
     */
    public static void writeCharSequence(StructureEncoder encoder, CharSequence value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        if (!(encoder instanceof BundleEncoder)) {
            String message = CompositionReader.encoderMismatchMessage(encoder, DESCRIPTOR.serialName).toString();
            throw new IllegalArgumentException(message);
        }
        BundleEncoder bundleEncoder = (BundleEncoder) encoder;
        Bundle savedState = bundleEncoder.bundle;
        String key = bundleEncoder.key;
        Intrinsics.checkNotNullParameter(key, "key");
        savedState.putCharSequence(key, value);
    }
}
