package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public interface TypedKey {
    Function1 getKey();

    /**
     * Implementations that do not override this get NullContentType.INSTANCE.
     */
    default Function1 getType() {
        return NullContentType.INSTANCE;
    }
}
