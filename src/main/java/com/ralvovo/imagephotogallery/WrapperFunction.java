/*
 * Final subclass of WrapperBase that passes a two-argument function to its constructor.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function2;

public final class WrapperFunction extends WrapperBase {
    public WrapperFunction(Function2 suspendFunction2) {
        super(suspendFunction2);
    }
}
