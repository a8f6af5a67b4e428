package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function2;

/**
 * Plain stand-in of the save lambdas of Compose's text savers whose restore side is
 * ConverterDispatch (kinds 18-29 in RequestKeys); it hands the value on unchanged.
 */
public final class TextSaveLambda implements Function2 {
    public final int kind;

    public TextSaveLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
