/*
 * Holds the suspended-call state for AnimationRunner.runAnimation. It keeps the resumed result and
 * the locals carried across suspension, then re-enters that method with itself.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class FetchContinuation extends ContinuationImpl2 {
    public Object result;
    public Function1 actionFunction;
    public int label;
    public Seekable seekable;
    public AnimationHolder animationHolder;
    public DrawState drawState;

    public FetchContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that runAnimation treats this call as a
        // resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AnimationRunner.runAnimation(null, null, 0L, null, this);
    }
}
