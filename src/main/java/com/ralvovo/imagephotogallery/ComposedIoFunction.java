package com.ralvovo.imagephotogallery;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;

/**
 * Mode 0 delegates to IOFunction.compose and every other mode to IOFunction.andThen; both get
 * function, next and the input.
 */
public final class ComposedIoFunction implements IOFunction {
    public final int mode;

    public final IOFunction function;

    public final Function next;

    public ComposedIoFunction(IOFunction iOFunction, Function function, int i) {
        this.mode = i;
        this.function = iOFunction;
        this.next = function;
    }

    @Override
    public final Object apply(Object obj) throws java.io.IOException {
        switch (this.mode) {
            case 0:
                return this.function.compose(this.next).apply(obj);
            default:
                return this.function.andThen(this.next).apply(obj);
        }
    }
}
