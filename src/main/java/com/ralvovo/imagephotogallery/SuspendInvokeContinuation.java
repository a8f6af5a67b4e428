package com.ralvovo.imagephotogallery;

/**
 * Holds the suspended call's state. The sign bit of resultState marks that the continuation has
 * been resumed.
 */
public final class SuspendInvokeContinuation extends ContinuationImpl2 {
   public Supplier2 stateMachine;
   public Object result;
   public int resultState;

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the continuation as resumed before re-entering the call
      this.resultState |= Integer.MIN_VALUE;
      return ComposeNode.runSuspending(null, null, this);
   }

   public SuspendInvokeContinuation(Continuation2 completion) {
      super(completion);
   }
}
