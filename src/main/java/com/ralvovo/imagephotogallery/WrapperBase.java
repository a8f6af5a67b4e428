package com.ralvovo.imagephotogallery;

public abstract class WrapperBase {

    public final FunctionReferenceAdapter function;

    public WrapperBase(TwoArgFunction twoArgFunction) {
        // The argument must really be a FunctionReferenceAdapter; any other TwoArgFunction throws
        // ClassCastException here.
        this.function = (FunctionReferenceAdapter) twoArgFunction;
    }
}
