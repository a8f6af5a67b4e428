package com.ralvovo.imagephotogallery;

import android.os.Bundle;
import android.util.SizeF;

/**
 * Handles SizeF only through Bundle encoders and decoders, storing the value directly with
 * putSizeF and getSizeF.
 */
public final class SizeFSerializer implements Serializer {
    public static final SizeFSerializer INSTANCE = new SizeFSerializer();
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildClassSerialDescriptor("android.util.SizeF", new kotlinx.serialization.descriptors.SerialDescriptor[0], new DescriptorInit(29));

    @Override // com.ralvovo.imagephotogallery.Serializer
    public final Object deserialize(PrimitiveDecoder primitiveDecoder) {
        // Any decoder other than a BundleDecoder is rejected with IllegalArgumentException.
        if (primitiveDecoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) primitiveDecoder;
            Bundle bundle = bundleDecoder.bundle;
            String str = bundleDecoder.key;
            SizeF sizeF = bundle.getSizeF(str);
            // A missing key, or a value of another type, reads as null and is reported through
            // throwNoSavedState.
            if (sizeF == null) {
                GeneralUtils.throwNoSavedState(str);
                throw null;
            }
            return sizeF;
        }
        throw new IllegalArgumentException(CompositionReader.unsupportedDecoderMessage(descriptor.name, primitiveDecoder).toString());
    }

    @Override // com.ralvovo.imagephotogallery.Serializer
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // com.ralvovo.imagephotogallery.Serializer
    public final void serialize(StructureEncoder structureEncoder, Object obj) {
        SizeF sizeF = (SizeF) obj;
        if (structureEncoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) structureEncoder;
            Bundle bundle = bundleEncoder.bundle;
            String str = bundleEncoder.key;
            // Writes under the encoder's key and replaces any value already stored there.
            bundle.putSizeF(str, sizeF);
            return;
        }
        throw new IllegalArgumentException(CompositionReader.unsupportedEncoderMessage(structureEncoder, descriptor.name).toString());
    }
}
