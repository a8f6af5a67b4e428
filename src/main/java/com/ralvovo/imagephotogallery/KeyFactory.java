package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function2;

/**
 * Plain stand-in of the save lambdas of Compose's text savers (kinds 0-18 in RequestKeys); the
 * real ones would rebuild the whole text-style model, so this one hands the value on unchanged.
 */
public final class KeyFactory implements Function2 {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
