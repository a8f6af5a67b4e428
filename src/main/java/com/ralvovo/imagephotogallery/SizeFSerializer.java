/*
 * Stores an android.util.SizeF in a saved-state Bundle through kotlinx.serialization, writing and
 * reading it under the key held by the saved-state encoder or decoder. It works only with
 * SavedStateEncoder and SavedStateDecoder. Any other encoder or decoder gets an
 * IllegalArgumentException whose message is built from the descriptor's serial name. The value is
 * kept as one Bundle entry rather than encoded element by element, so the descriptor declares no
 * elements.
 */
package com.ralvovo.imagephotogallery;

import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.SavedStateEncoder;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;
import kotlin.Unit;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import android.os.Bundle;
import android.util.SizeF;

public final class SizeFSerializer implements Serializer {
    public static final SizeFSerializer INSTANCE = new SizeFSerializer();
    /**
     * The descriptor has no element descriptors and an empty builder; its serial name,
     * android.util.SizeF, is what the error messages report.
     */
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildClassSerialDescriptor("android.util.SizeF", new kotlinx.serialization.descriptors.SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override // com.ralvovo.imagephotogallery.Serializer
    public final Object deserialize(Decoder primitiveDecoder) {
        if (primitiveDecoder instanceof SavedStateDecoder) {
            SavedStateDecoder bundleDecoder = (SavedStateDecoder) primitiveDecoder;
            Bundle bundle = bundleDecoder.getSavedState$savedstate_release();
            String str = bundleDecoder.getKey$savedstate_release();
            SizeF sizeF = bundle.getSizeF(str);
            // A missing or null entry under the key goes to GeneralUtils.throwNoSavedState with
            // that key, and the throw after it means deserialize never returns null.
            if (sizeF == null) {
                GeneralUtils.throwNoSavedState(str);
                throw null;
            }
            return sizeF;
        }
        // Reached only for decoders other than SavedStateDecoder, which have no Bundle to read
        // from.
        throw new IllegalArgumentException(BuiltInSerializerKt.decoderErrorMessage(descriptor.getSerialName(), primitiveDecoder));
    }

    @Override // com.ralvovo.imagephotogallery.Serializer
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // com.ralvovo.imagephotogallery.Serializer
    public final void serialize(Encoder structureEncoder, Object obj) {
        // The cast comes before the encoder check, so a value that is not a SizeF fails with
        // ClassCastException even for an unsupported encoder.
        SizeF sizeF = (SizeF) obj;
        if (structureEncoder instanceof SavedStateEncoder) {
            SavedStateEncoder bundleEncoder = (SavedStateEncoder) structureEncoder;
            Bundle bundle = bundleEncoder.getSavedState$savedstate_release();
            String str = bundleEncoder.getKey$savedstate_release();
            // The SizeF is written straight into the encoder's Bundle under its current key,
            // replacing any earlier value stored under that key.
            bundle.putSizeF(str, sizeF);
            return;
        }
        throw new IllegalArgumentException(BuiltInSerializerKt.encoderErrorMessage(descriptor.getSerialName(), structureEncoder));
    }
}
