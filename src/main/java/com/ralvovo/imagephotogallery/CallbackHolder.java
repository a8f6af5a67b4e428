package com.ralvovo.imagephotogallery;

public final class CallbackHolder {
    public final int index;
    public final LambdaBase target;

    public CallbackHolder(TwoArgFunction lambdaBase, int i) {
        this.index = i;
        // Throws ClassCastException unless the argument is a LambdaBase.
        this.target = (LambdaBase) lambdaBase;
    }
}
