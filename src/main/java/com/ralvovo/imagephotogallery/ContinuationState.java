/*
 * Keeps a suspended call's locals so StateHelper.execute can continue with them when resumed.
 */
package com.ralvovo.imagephotogallery;

public final class ContinuationState extends ContinuationImpl2 {
    public PointerInputChange change;
    public TwoArgFunction function;
    public LongBitVector bits;
    public StateHolder stateHolder;
    public Session session;

    public ContinuationState(Continuation2 continuation2) {
        super(continuation2);
    }

    public float offset;

    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is set before re-entering StateHelper.execute with this object,
        // next to the delivered result.
        this.state |= Integer.MIN_VALUE;
        return StateHelper.execute(null, 0L, null, this);
    }
}
