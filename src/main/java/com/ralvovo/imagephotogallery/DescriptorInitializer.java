package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a polymorphic descriptor: a "type" element for the class name and a contextual "value"
 * element, then the serializer's annotations. kind picks the builder variant; only 4 is used.
 */
public final class DescriptorInitializer implements Function1<DescriptorBuilder, Unit> {
    public final PolymorphicCodec codec;
    public final int kind;

    public DescriptorInitializer(PolymorphicCodec codec, int kind) {
        this.codec = codec;
        this.kind = kind;
    }

    @Override
    public Unit invoke(DescriptorBuilder builder) {
        builder.addElement("type", DescriptorBuilder.build("kotlin.String", FixedSizeToken.sharedTokenA, new Descriptor[0], null), java.util.Collections.emptyList(), false);
        Descriptor value = DescriptorBuilder.build("kotlinx.serialization.Polymorphic<" + codec.baseClass.getSimpleName() + ">", FixedSizeToken.sharedTokenB, new Descriptor[0], null);
        builder.addElement("value", value, java.util.Collections.emptyList(), false);
        builder.annotations = codec.getAnnotations();
        return Unit.INSTANCE;
    }
}
