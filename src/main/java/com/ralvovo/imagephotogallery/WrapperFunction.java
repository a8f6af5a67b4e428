package com.ralvovo.imagephotogallery;

/**
 * Adds no behavior of its own; it only passes the suspend function on to WrapperBase.
 */
public final class WrapperFunction extends WrapperBase {
    public WrapperFunction(SuspendFunction2 suspendFunction2) {
        super(suspendFunction2);
    }
}
