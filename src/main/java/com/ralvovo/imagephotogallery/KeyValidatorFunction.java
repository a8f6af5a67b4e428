package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * The canBeSaved check of a SaveableStateProvider (kind 11): a value can be saved when the
 * provider's parent registry accepts it, or always when there is no parent registry.
 */
public final class KeyValidatorFunction implements Function1<Object, Boolean> {
    public final SaveableStateProvider provider;
    public final int kind;

    public KeyValidatorFunction(SaveableStateProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        SaveStateRegistry parent = provider.state;
        return parent != null ? parent.canBeSaved(value) : true;
    }
}
