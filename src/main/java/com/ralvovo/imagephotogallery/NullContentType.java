package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Default content type of a lazy-list interval: every index has no content type.
 */
public final class NullContentType implements Function1 {
    public static final NullContentType INSTANCE = new NullContentType();

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
