package com.ralvovo.imagephotogallery;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;

/**
 * Mode 0 delegates to IOFunction.OooOo0O and every other mode to IOFunction.OooOo0; both get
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
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return IOFunction.OooOo0O(this.function, this.next, obj);
            default:
                return IOFunction.OooOo0(this.function, this.next, obj);
        }
    }
}
