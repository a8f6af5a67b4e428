package com.ralvovo.imagephotogallery;

public abstract class SuspendLambda extends ContinuationImpl2 implements FunctionWithArity {
    private final int arity;

    /**
     * Arity is fixed at construction and reported by getArity.
     */
    public SuspendLambda(int arity, Continuation2 continuation2) {
        super(continuation2);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Without a completion the lambda is rendered by LambdaRenderer; otherwise the superclass
        // text is used.
        if (getCompletion() == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
