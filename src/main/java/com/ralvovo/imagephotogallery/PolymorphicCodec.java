package com.ralvovo.imagephotogallery;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * Plain stand-in of a polymorphic serializer so the code compiles: the base class whose
 * subclasses it writes, and the annotations its descriptor carries.
 */
public final class PolymorphicCodec implements AnnotatedSerializer {
    public final KClass<?> baseClass;
    public List<?> annotations = Collections.emptyList();

    public PolymorphicCodec(KClass<?> baseClass) {
        this.baseClass = baseClass;
    }

    @Override
    public List<?> getAnnotations() {
        return this.annotations;
    }
}
