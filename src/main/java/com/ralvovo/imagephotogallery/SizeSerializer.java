/*
 * kotlinx.serialization serializer that stores an android.util.Size whole in a saved-state Bundle
 * instead of encoding its fields. It works only with the savedstate library's SavedStateEncoder
 * and SavedStateDecoder, reading their Bundle and current key. Any other encoder or decoder gets
 * an IllegalArgumentException carrying the library's error message.
 */
package com.ralvovo.imagephotogallery;

import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.SavedStateEncoder;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import android.os.Bundle;
import android.util.Size;

public final class SizeSerializer implements Serializer {

    public static final SizeSerializer INSTANCE = new SizeSerializer();
    /**
     * Serial name android.util.Size with no elements, since the value goes into the Bundle as one
     * entry.
     */
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor("android.util.Size", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {

        Preconditions2.checkNotNullParameter(decoder, "decoder");

        if (!(decoder instanceof SavedStateDecoder)) {

            String tag = DESCRIPTOR.getSerialName();

            String message = BuiltInSerializerKt.decoderErrorMessage(tag, decoder);

            throw new IllegalArgumentException(message.toString());
        }

        SavedStateDecoder savedState = (SavedStateDecoder) decoder;

        Bundle bundle = savedState.getSavedState$savedstate_release();

        String key = savedState.getKey$savedstate_release();

        Preconditions2.checkNotNullParameter(key, "key");

        // Bundle.getSize returns null when no Size is stored under the key.
        Size result = bundle.getSize(key);

        if (result == null) {

            GeneralUtils.throwNoSavedState(key);

            // Java requires this path to end; throw null ends it, raising NullPointerException if
            // the call above ever returned.
            throw null;
        }

        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        // The cast comes before the null checks, so a non-Size value fails with
        // ClassCastException, while null passes the cast and fails the check.
        Size size = (Size) value;

        Preconditions2.checkNotNullParameter(encoder, "encoder");

        Preconditions2.checkNotNullParameter(size, "value");

        if (!(encoder instanceof SavedStateEncoder)) {

            String tag = DESCRIPTOR.getSerialName();

            String message = BuiltInSerializerKt.encoderErrorMessage(tag, encoder);

            throw new IllegalArgumentException(message.toString());
        }

        SavedStateEncoder stateEncoder = (SavedStateEncoder) encoder;

        Bundle bundle = stateEncoder.getSavedState$savedstate_release();

        String key = stateEncoder.getKey$savedstate_release();

        Preconditions2.checkNotNullParameter(key, "key");

        // putSize replaces any earlier entry under the same key.
        bundle.putSize(key, size);
    }
}
