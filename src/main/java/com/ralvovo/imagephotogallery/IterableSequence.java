/*
 * Iterates from an initial value using a function. Kind 0 uses a FunctionIterator and any other
 * kind uses a TransformingIterator; each is built from this object and created anew on every call.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class IterableSequence implements IterableContainer {
    public final int kind;
    public final Object initial;
    public final Function1 function;

    public IterableSequence(Object initial, Function1 function, int kind) {
        this.kind = kind;
        this.initial = initial;
        this.function = function;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new FunctionIterator(this);
            default:
                return new TransformingIterator(this);
        }
    }
}
