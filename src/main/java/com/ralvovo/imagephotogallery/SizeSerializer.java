package com.ralvovo.imagephotogallery;

import android.os.Bundle;
import android.util.Size;

/**
 * Stores android.util.Size directly in a saved-state Bundle, under the key carried by the encoder
 * or decoder.
 */
public final class SizeSerializer implements Serializer {

    public static final SizeSerializer INSTANCE = new SizeSerializer();
    public static final SerialDescriptor DESCRIPTOR = KeyCodec.buildClassDescriptor("android.util.Size", new InlineType[0], new DescriptorBuilderLambda(29));

    @Override
    public final Object deserialize(PrimitiveDecoder decoder) {

        Preconditions2.checkNotNullParameter(decoder, "decoder");

        // Only the saved-state decoder is accepted. Any other format is rejected with
        // IllegalArgumentException.
        if (!(decoder instanceof SavedStateDecoder)) {

            String tag = DESCRIPTOR.serialName;

            String message = ProxyFactory.decoderMismatchMessage(tag, decoder);

            throw new IllegalArgumentException(message.toString());
        }

        SavedStateDecoder savedState = (SavedStateDecoder) decoder;

        Bundle bundle = savedState.bundle;

        String key = savedState.key;

        Preconditions2.checkNotNullParameter(key, "key");

        Size result = bundle.getSize(key);

        // A missing entry is an error, never a null result. If the helper returns, throw null
        // raises NullPointerException, so this branch never returns.
        if (result == null) {

            GeneralUtils.throwNoSavedState(key);

            throw null;
        }

        return result;
    }

    @Override
    public final com.ralvovo.imagephotogallery.InlineType getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {

        Size size = (Size) value;

        Preconditions2.checkNotNullParameter(encoder, "encoder");

        Preconditions2.checkNotNullParameter(size, "value");

        // Same format check as deserialize: only the saved-state encoder is accepted.
        if (!(encoder instanceof SavedStateEncoder)) {

            String tag = DESCRIPTOR.serialName;

            String message = ProxyFactory.encoderMismatchMessage(encoder, tag);

            throw new IllegalArgumentException(message.toString());
        }

        SavedStateEncoder stateEncoder = (SavedStateEncoder) encoder;

        Bundle bundle = stateEncoder.bundle;

        String key = stateEncoder.key;

        Preconditions2.checkNotNullParameter(key, "key");

        bundle.putSize(key, size);
    }
}
