/*
 * Merges two Kotlin one-argument callbacks into a single Function1 that discards both results; the
 * stored branch value picks between two switch arms that run the same steps.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Calls first and then second with the same value and returns Unit.INSTANCE.
 */
public final class CombinedFunction implements Function1 {
    public final Function1 first;
    public final Function1 second;
    public final int branch;

    public CombinedFunction(Function1 first, Function1 second, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // Any branch value, including ones other than 0, ends with both callbacks run in order and
        // Unit returned.
        switch (branch) {
            case 0:
                first.invoke(value);
                second.invoke(value);
                return Unit.INSTANCE;
            default:
                first.invoke(value);
                second.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
