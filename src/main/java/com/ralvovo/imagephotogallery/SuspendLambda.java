/*
 * Base for suspend lambdas: keeps the arity, throws from both create overloads unless a subclass
 * overrides them, and renders as a lambda when it has no completion.
 */
package com.ralvovo.imagephotogallery;

public abstract class SuspendLambda extends ContinuationImpl2 implements kotlin.jvm.internal.FunctionBase {
    private final int arity;

    public SuspendLambda(int arity, Continuation2 continuation2) {
        super(continuation2);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    /** Builds a fresh instance for a new run; lambdas that can be started override it. */
    public Continuation2 create(Continuation2 completion) {
        // Subclasses must override this before the lambda can be started without an argument;
        // otherwise the call always throws.
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Continuation2 create(Object value, Continuation2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public String toString() {
        // With no completion the Kotlin reflection renderer describes the lambda itself; otherwise
        // the continuation's text form is used.
        if (this.completion == null) {
            return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
