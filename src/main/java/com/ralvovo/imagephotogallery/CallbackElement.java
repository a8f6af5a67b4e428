package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * A callback attached to the content's layout. Stand-in: like BackgroundElement it only records
 * the callback for the chain.
 */
public final class CallbackElement implements ColorFilterHolder {
    public final Function1 callback;

    public CallbackElement(Function1 callback) {
        this.callback = callback;
    }
}
