package com.ralvovo.imagephotogallery;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a Kotlin lambda to DoubleUnaryOperator: it boxes the input, calls the lambda as a
 * DoubleMapper and unboxes the Number it returns.
 */
public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final Lambda function;

    public DoubleFunctionAdapter(Lambda function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        // Both branches run the same call, so kind does not change the result; a function that is
        // not a DoubleMapper fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                {
                    Double boxed = d;
                    return ((Number) ((DoubleMapper) function).invoke(boxed)).doubleValue();
                }
            default:
                {
                    Double boxed = d;
                    return ((Number) ((DoubleMapper) function).invoke(boxed)).doubleValue();
                }
        }
    }
}
