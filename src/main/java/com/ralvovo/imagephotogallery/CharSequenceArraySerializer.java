package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

/**
 * Serializer for CharSequence arrays that can only read from a BundleDecoder; other decoders are
 * rejected.
 */
public abstract class CharSequenceArraySerializer implements Serializer {
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.Array<kotlin.CharSequence>", new kotlinx.serialization.descriptors.SerialDescriptor[0], new DescriptorLambda(29));

    public static CharSequence[] readCharSequenceArray(PrimitiveDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Only bundle-backed decoding is supported, so any other decoder type fails fast with
        // IllegalArgumentException.
        if (!(decoder instanceof BundleDecoder)) {
            String message = CompositionReader.unsupportedDecoderMessage(descriptor.name, decoder);
            throw new IllegalArgumentException(message.toString());
        }
        BundleDecoder bundleDecoder = (BundleDecoder) decoder;
        Bundle bundle = bundleDecoder.bundle;
        String key = bundleDecoder.key;
        Intrinsics.checkNotNullParameter(key, "key");
        CharSequence[] charSequenceArray = bundle.getCharSequenceArray(key);
        // A missing key or a null array is an error, not an empty result.
        if (charSequenceArray == null) {
            GeneralUtils.throwNoSavedState(key);
            throw null;
        }
        return charSequenceArray;
    }
}
