package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;

/**
 * Plain stand-in of Compose's Saver built from a save and a restore lambda (the saver meaning of
 * the name ConverterRegistry, kind 19), so the flattened text and state savers compile.
 */
public final class ValueSaver implements MapperX, Saver {
    public final int kind;
    public final Object saver;
    public final Object restorer;

    public ValueSaver(int kind, Object saver, Object restorer) {
        this.kind = kind;
        this.saver = saver;
        this.restorer = restorer;
    }

    @Override
    public Object convert(Saveable scope, Object value) {
        if (this.saver instanceof TwoArgFunction) {
            return ((TwoArgFunction) this.saver).invoke(scope, value);
        }
        return ((kotlin.jvm.functions.Function2) this.saver).invoke(scope, value);
    }

    /** Compose's save call: the same conversion, with Compose's scope as the saveable scope. */
    @Override
    public Object save(SaverScope scope, Object value) {
        return convert(scope::canBeSaved, value);
    }

    @Override
    public Object restore(Object value) {
        return ((Function1) this.restorer).invoke(value);
    }
}
