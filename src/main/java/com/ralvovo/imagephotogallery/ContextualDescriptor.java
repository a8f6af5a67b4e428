package com.ralvovo.imagephotogallery;

import kotlin.reflect.KClass;

/** A descriptor tied to the class whose contextual serializer it stands for. */
public final class ContextualDescriptor implements Descriptor {
    public final Descriptor original;
    public final KClass<?> kClass;

    public ContextualDescriptor(Descriptor original, KClass<?> kClass) {
        this.original = original;
        this.kClass = kClass;
    }
}
