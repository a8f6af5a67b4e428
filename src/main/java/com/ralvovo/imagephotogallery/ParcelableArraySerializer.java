package com.ralvovo.imagephotogallery;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ParcelableArraySerializer implements Serializer {
    public static final ClassDescriptor descriptor;

    static {
        // No element descriptors are given; the serial name is the Kotlin array type.
        kotlinx.serialization.descriptors.SerialDescriptor[] descriptorRefArr = new kotlinx.serialization.descriptors.SerialDescriptor[0];
        DescriptorBuilderAction builderAction = new DescriptorBuilderAction(29);
        descriptor = KeyCodec.buildDescriptor("kotlin.Array<android.os.Parcelable>", descriptorRefArr, builderAction);
    }

    /**
     * Accepts only a BundleDecoder; any other decoder throws IllegalArgumentException. API 34 and
     * later use the typed getter with the Parcelable class, and older versions use the untyped
     * one.
     */
    public static Parcelable[] deserialize(PrimitiveDecoder decoder) {
        Parcelable[] parcelableArray;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        if (!(decoder instanceof BundleDecoder)) {
            throw new IllegalArgumentException(ProxyFactory.unsupportedDecoderMessage(descriptor.serialName, decoder).toString());
        }
        BundleDecoder bundleDecoder = (BundleDecoder) decoder;
        Bundle bundle = bundleDecoder.bundle;
        String str = bundleDecoder.key;
        KotlinClassRef kClass = Reflection.getOrCreateKotlinClass(Parcelable.class);
        Intrinsics.checkNotNullParameter(str, "key");
        Class javaClass = ContentRenderer.getJavaClass(kClass);
        if (Build.VERSION.SDK_INT >= 34) {
            parcelableArray = (Parcelable[]) BundleApi34.getParcelableArray(bundle, str, javaClass);
        } else {
            parcelableArray = bundle.getParcelableArray(str);
        }
        if (parcelableArray == null) {
            parcelableArray = null;
        }
        // A missing array is never returned as null; it goes to throwNoSavedState.
        if (parcelableArray == null) {
            GeneralUtils.throwNoSavedState(str);
            throw null;
        }
        return parcelableArray;
    }
}
