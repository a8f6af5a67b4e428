package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Lambda;

public final class CallbackHolder {
    public final int index;
    public final Lambda target;

    public CallbackHolder(TwoArgFunction lambdaBase, int i) {
        this.index = i;
        // Throws ClassCastException unless the argument is a Lambda.
        this.target = (Lambda) lambdaBase;
    }
}
