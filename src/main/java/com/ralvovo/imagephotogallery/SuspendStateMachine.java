package com.ralvovo.imagephotogallery;

public final class SuspendStateMachine extends ContinuationImpl2 {
    public Session collector;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return RectUtils.awaitSession(null, this);
    }

    public SuspendStateMachine(Continuation2 continuation) {
        super(continuation);
    }
}
