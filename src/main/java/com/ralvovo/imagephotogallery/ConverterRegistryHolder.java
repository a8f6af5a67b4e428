package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Plain stand-in of Compose's saver for non-null value classes: like ValueSaver, but a null value
 * is never handed to the save lambda.
 */
public final class ConverterRegistryHolder implements MapperX {
    public final Object saver;
    public final Function1 restorer;

    public ConverterRegistryHolder(Object saver, Function1 restorer) {
        this.saver = saver;
        this.restorer = restorer;
    }

    @Override
    public Object convert(Saveable scope, Object value) {
        if (value == null) {
            return null;
        }
        if (this.saver instanceof TwoArgFunction) {
            return ((TwoArgFunction) this.saver).invoke(scope, value);
        }
        return ((kotlin.jvm.functions.Function2) this.saver).invoke(scope, value);
    }
}
