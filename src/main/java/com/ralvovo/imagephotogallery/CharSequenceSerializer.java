/*
 * Serializes a CharSequence for kotlinx.serialization by reading and writing it directly in an
 * Android saved-state Bundle, under the key the saved-state encoder or decoder currently points
 * at. The interface methods hand off to two static helpers that do the work. Both helpers accept
 * only the saved-state encoder and decoder types and reject any other format with
 * IllegalArgumentException.
 */
package com.ralvovo.imagephotogallery;

import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.SavedStateEncoder;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import android.os.Bundle;

public final class CharSequenceSerializer implements Serializer {
    public static final CharSequenceSerializer INSTANCE = new CharSequenceSerializer();
    /**
     * Descriptor with the serial name kotlin.CharSequence and no elements; its name is also used
     * in the format error messages below.
     */
    public static final kotlinx.serialization.descriptors.SerialDescriptor DESCRIPTOR = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.CharSequence", new kotlinx.serialization.descriptors.SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return readCharSequence(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        writeCharSequence(encoder, (CharSequence) value);
    }

    public static CharSequence readCharSequence(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // A decoder of another format has no Bundle to read from, so it is rejected before the
        // cast.
        if (!(decoder instanceof SavedStateDecoder)) {
            String message = BuiltInSerializerKt.decoderErrorMessage(DESCRIPTOR.getSerialName(), decoder);
            throw new IllegalArgumentException(message);
        }
        SavedStateDecoder bundleDecoder = (SavedStateDecoder) decoder;
        Bundle savedState = bundleDecoder.getSavedState$savedstate_release();
        String key = bundleDecoder.getKey$savedstate_release();
        Intrinsics.checkNotNullParameter(key, "key");
        CharSequence charSequence = savedState.getCharSequence(key);
        // A missing key and a stored null both give null here, and that case is reported through
        // throwNoSavedState with the key. The throw null after it ends the method without a return
        // value and would raise NullPointerException if reached.
        if (charSequence != null) {
            return charSequence;
        }
        GeneralUtils.throwNoSavedState(key);
        throw null;
    }

    public static void writeCharSequence(Encoder encoder, CharSequence value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        if (!(encoder instanceof SavedStateEncoder)) {
            String message = BuiltInSerializerKt.encoderErrorMessage(DESCRIPTOR.getSerialName(), encoder);
            throw new IllegalArgumentException(message);
        }
        SavedStateEncoder bundleEncoder = (SavedStateEncoder) encoder;
        Bundle savedState = bundleEncoder.getSavedState$savedstate_release();
        String key = bundleEncoder.getKey$savedstate_release();
        Intrinsics.checkNotNullParameter(key, "key");
        savedState.putCharSequence(key, value);
    }
}
