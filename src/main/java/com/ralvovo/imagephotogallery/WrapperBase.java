package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function2;

public abstract class WrapperBase {

    public final Function2 function;

    public WrapperBase(Function2 function) {
        // The function that merges two values met for this key.
        this.function = function;
    }
}
