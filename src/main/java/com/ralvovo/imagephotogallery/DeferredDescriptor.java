package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

/**
 * A descriptor made only when first asked for, so descriptors that name each other can be built.
 */
public final class DeferredDescriptor implements Descriptor {
    private final Function0<? extends Descriptor> factory;
    private Descriptor original;

    public DeferredDescriptor(Function0<? extends Descriptor> factory) {
        this.factory = factory;
    }

    public Descriptor getOriginal() {
        if (original == null) {
            original = factory.invoke();
        }
        return original;
    }
}
