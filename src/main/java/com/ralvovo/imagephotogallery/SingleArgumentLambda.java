package com.ralvovo.imagephotogallery;

public final class SingleArgumentLambda extends AbstractNode2 {
    /**
     * The argument is ignored. Only the arity 1 is passed to the base class.
     */
    public SingleArgumentLambda(Object obj) {
        super(1);
    }

    /**
     * This kind builds no animation, so there is none to hand out.
     */
    @Override
    public final BaseKeyframeAnimation getSession() {
        return null;
    }
}
