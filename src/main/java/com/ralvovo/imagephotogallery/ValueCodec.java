package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Plain stand-in of the restore lambdas of Compose's text savers (kinds 0-16 in RequestKeys),
 * the counterpart of KeyFactory: the saved value comes back unchanged.
 */
public final class ValueCodec implements Function1 {
    public final int kind;

    public ValueCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
