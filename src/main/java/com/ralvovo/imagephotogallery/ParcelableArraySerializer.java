/*
 * Reads a Parcelable array out of a saved-state Bundle. deserialize accepts only a
 * SavedStateDecoder, takes the bundle and key from it, looks the array up, and fails through
 * GeneralUtils.throwNoSavedState when nothing is found. The descriptor carries the serial name and
 * no element descriptors.
 */
package com.ralvovo.imagephotogallery;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.core.os.BundleCompat;
import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.Intrinsics;

public abstract class ParcelableArraySerializer implements Serializer {
    public static final SerialDescriptor descriptor;

    static {
        kotlinx.serialization.descriptors.SerialDescriptor[] descriptorRefArr = new kotlinx.serialization.descriptors.SerialDescriptor[0];
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.Array<android.os.Parcelable>", descriptorRefArr, builder -> Unit.INSTANCE);
    }

    public Parcelable[] deserialize(Decoder decoder) {
        Parcelable[] parcelableArray;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        if (!(decoder instanceof SavedStateDecoder)) {
            // Any other decoder is rejected with an IllegalArgumentException whose message names
            // the serial name and the decoder.
            throw new IllegalArgumentException(BuiltInSerializerKt.decoderErrorMessage(descriptor.getSerialName(), decoder).toString());
        }
        SavedStateDecoder bundleDecoder = (SavedStateDecoder) decoder;
        Bundle bundle = bundleDecoder.getSavedState$savedstate_release();
        String str = bundleDecoder.getKey$savedstate_release();
        KClass kClass = Reflection.getOrCreateKotlinClass(Parcelable.class);
        Intrinsics.checkNotNullParameter(str, "key");
        Class javaClass = JvmClassMappingKt.getJavaClass(kClass);
        // From API 34 the lookup also checks the element class, Parcelable here; earlier versions
        // use the untyped Bundle method.
        if (Build.VERSION.SDK_INT >= 34) {
            parcelableArray = BundleCompat.getParcelableArray(bundle, str, javaClass);
        } else {
            parcelableArray = bundle.getParcelableArray(str);
        }
        if (parcelableArray == null) {
            parcelableArray = null;
        }
        // Null when the key is missing or maps to a value of another type.
        if (parcelableArray == null) {
            GeneralUtils.throwNoSavedState(str);
            throw null;
        }
        return parcelableArray;
    }
}
