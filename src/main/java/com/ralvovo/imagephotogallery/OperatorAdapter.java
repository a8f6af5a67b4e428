/*
 * Lets an IOUnaryOperator be passed where a plain UnaryOperator is expected.
 */
package com.ralvovo.imagephotogallery;

import java.util.function.UnaryOperator;

import org.apache.commons.io.function.IOUnaryOperator;

/** Adapts an instance of {@link IOUnaryOperator} to a UnaryOperator */
public final class OperatorAdapter implements UnaryOperator {

    public final IOUnaryOperator operator;

    public OperatorAdapter(final IOUnaryOperator operator) {
        this.operator = operator;
    }

    @Override
    public final Object apply(final Object t) {
        // Uncheck.apply runs the operator and rethrows any IOException as UncheckedIOException, so
        // apply needs no throws clause.
        return org.apache.commons.io.function.Uncheck.apply(operator, t);
    }
}
