/*
 * Reads a CharSequence array back out of a saved-state Bundle while kotlinx.serialization decodes.
 * The static descriptor supplies the serial name used in the error message. readCharSequenceArray
 * accepts only a SavedStateDecoder, and takes both the Bundle and the current key from it.
 */
package com.ralvovo.imagephotogallery;

import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Decoder;

import android.os.Bundle;

public abstract class CharSequenceArraySerializer implements Serializer {
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.Array<kotlin.CharSequence>", new kotlinx.serialization.descriptors.SerialDescriptor[0], builder -> Unit.INSTANCE);

    public static CharSequence[] readCharSequenceArray(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Any other decoder has no Bundle to read from, so it is rejected with an
        // IllegalArgumentException.
        if (!(decoder instanceof SavedStateDecoder)) {
            String message = BuiltInSerializerKt.decoderErrorMessage(descriptor.getSerialName(), decoder);
            throw new IllegalArgumentException(message.toString());
        }
        SavedStateDecoder bundleDecoder = (SavedStateDecoder) decoder;
        Bundle bundle = bundleDecoder.getSavedState$savedstate_release();
        String key = bundleDecoder.getKey$savedstate_release();
        Intrinsics.checkNotNullParameter(key, "key");
        CharSequence[] charSequenceArray = bundle.getCharSequenceArray(key);
        // A missing key or a null array goes to throwNoSavedState; if that returns, throw null
        // raises a NullPointerException, so this method never returns null.
        if (charSequenceArray == null) {
            GeneralUtils.throwNoSavedState(key);
            throw null;
        }
        return charSequenceArray;
    }
}
