/*
 * Serializes a SparseArray of Parcelables for saved state by putting it whole into the Bundle that
 * a saved-state encoder or decoder targets, under that encoder's or decoder's current key. It
 * works only with those saved-state encoders and decoders. Any other encoder or decoder gets an
 * IllegalArgumentException with a library-built message naming the type. INSTANCE is shared, and
 * the descriptor names the type with no child elements.
 */
package com.ralvovo.imagephotogallery;

import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.SavedStateEncoder;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableArraySerializer implements Serializer {
    public static final SparseParcelableArraySerializer INSTANCE = new SparseParcelableArraySerializer();
    /**
     * No child elements are declared because the array goes into the bundle whole rather than
     * field by field.
     */
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor("android.util.SparseArray<android.os.Parcelable>", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    public final SparseArray deserialize(Decoder primitiveDecoder) {
        Preconditions2.checkNotNullParameter(primitiveDecoder, "decoder");
        if (primitiveDecoder instanceof SavedStateDecoder) {
            SavedStateDecoder bundleSavedStateDecoder = (SavedStateDecoder) primitiveDecoder;
            Bundle bundle = bundleSavedStateDecoder.getSavedState$savedstate_release();
            String str = bundleSavedStateDecoder.getKey$savedstate_release();
            KClass parcelableType = Reflection.getOrCreateKotlinClass(Parcelable.class);
            Preconditions2.checkNotNullParameter(str, "key");
            Class parcelableClass = JvmClassMappingKt.getJavaClass(parcelableType);
            SparseArray sparseParcelableArray;
            // API 34 and later use the type-checked getter that takes the Parcelable class; older
            // versions use the untyped one.
            if (Build.VERSION.SDK_INT >= 34) {
                sparseParcelableArray = bundle.getSparseParcelableArray(str, parcelableClass);
            } else {
                sparseParcelableArray = bundle.getSparseParcelableArray(str);
            }
            // A null result means nothing is stored under the key; that path never returns
            // normally, ending in throwNoSavedState or the throw after it.
            if (sparseParcelableArray != null) {
                return sparseParcelableArray;
            }
            GeneralUtils.throwNoSavedState(str);
            throw null;
        }
        // Any decoder other than a saved-state one is rejected, since there is no bundle to read
        // from.
        String message = BuiltInSerializerKt.decoderErrorMessage(DESCRIPTOR.getSerialName(), primitiveDecoder);
        throw new IllegalArgumentException(message.toString());
    }

    public final void serialize(Encoder structureEncoder, Object obj) {
        // Casts and delegates, so a value that is not a SparseArray fails with a
        // ClassCastException.
        encodeValue(structureEncoder, (SparseArray) obj);
    }

    public final void encodeValue(Encoder structureEncoder, SparseArray sparseArray) {
        Preconditions2.checkNotNullParameter(structureEncoder, "encoder");
        Preconditions2.checkNotNullParameter(sparseArray, "value");
        if (structureEncoder instanceof SavedStateEncoder) {
            SavedStateEncoder bundleSavedStateEncoder = (SavedStateEncoder) structureEncoder;
            Bundle bundle = bundleSavedStateEncoder.getSavedState$savedstate_release();
            String str = bundleSavedStateEncoder.getKey$savedstate_release();
            Preconditions2.checkNotNullParameter(str, "key");
            // Stores the array under the current key, replacing any value already there.
            bundle.putSparseParcelableArray(str, sparseArray);
            return;
        }
        String message = BuiltInSerializerKt.encoderErrorMessage(DESCRIPTOR.getSerialName(), structureEncoder);
        throw new IllegalArgumentException(message.toString());
    }

    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
