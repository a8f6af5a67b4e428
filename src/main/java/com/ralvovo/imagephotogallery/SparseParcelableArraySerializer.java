package com.ralvovo.imagephotogallery;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * Handles SparseArray<Parcelable> only through saved-state Bundle encoders and decoders. Any other
 * format throws IllegalArgumentException.
 */
public final class SparseParcelableArraySerializer implements Serializer {
    public static final SparseParcelableArraySerializer INSTANCE = new SparseParcelableArraySerializer();
    public static final SerialDescriptorImpl DESCRIPTOR = KeyCodec.buildSerialDescriptor("android.util.SparseArray<android.os.Parcelable>", new InlineType[0], new BuilderAction(29));

    public final SparseArray deserialize(PrimitiveDecoder primitiveDecoder) {
        Preconditions2.requireParameterNotNull(primitiveDecoder, "decoder");
        if (primitiveDecoder instanceof SavedStateDecoder) {
            SavedStateDecoder bundleSavedStateDecoder = (SavedStateDecoder) primitiveDecoder;
            Bundle bundle = bundleSavedStateDecoder.bundle;
            String str = bundleSavedStateDecoder.key;
            ClassReference parcelableType = Reflection.classOf(Parcelable.class);
            Preconditions2.requireParameterNotNull(str, "key");
            Class parcelableClass = DurationFormatter.javaClassOf(parcelableType);
            SparseArray sparseParcelableArray;
            // API 34 and later use the typed getter with the Parcelable class. Older releases use
            // the untyped one.
            if (Build.VERSION.SDK_INT >= 34) {
                sparseParcelableArray = BundleApi34.getSparseParcelableArray(bundle, str, parcelableClass);
            } else {
                sparseParcelableArray = bundle.getSparseParcelableArray(str);
            }
            // A missing key, or a key holding null, is an error rather than a null result.
            if (sparseParcelableArray != null) {
                return sparseParcelableArray;
            }
            SavedStateErrors.throwNoSavedState(str);
            // If throwNoSavedState ever returns, this line throws a NullPointerException.
            throw null;
        }
        String message = ProxyFactory.unsupportedDecoderMessage(DESCRIPTOR.serialName, primitiveDecoder);
        throw new IllegalArgumentException(message.toString());
    }

    public final void serialize(StructureEncoder structureEncoder, Object obj) {
        encodeValue(structureEncoder, (SparseArray) obj);
    }

    public final void encodeValue(StructureEncoder structureEncoder, SparseArray sparseArray) {
        Preconditions2.requireParameterNotNull(structureEncoder, "encoder");
        // Null arrays are rejected before anything is written.
        Preconditions2.requireParameterNotNull(sparseArray, "value");
        if (structureEncoder instanceof SavedStateEncoder) {
            SavedStateEncoder bundleSavedStateEncoder = (SavedStateEncoder) structureEncoder;
            Bundle bundle = bundleSavedStateEncoder.bundle;
            String str = bundleSavedStateEncoder.key;
            Preconditions2.requireParameterNotNull(str, "key");
            // Storing under the encoder's key replaces any earlier value for that key.
            bundle.putSparseParcelableArray(str, sparseArray);
            return;
        }
        String message = ProxyFactory.unsupportedEncoderMessage(structureEncoder, DESCRIPTOR.serialName);
        throw new IllegalArgumentException(message.toString());
    }

    public final InlineType getDescriptor() {
        return DESCRIPTOR;
    }
}
