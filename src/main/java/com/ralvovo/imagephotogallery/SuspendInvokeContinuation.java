/*
 * Continuation that resumes ComposeNode.runSuspending. invokeSuspend stores the resumed value in
 * result, sets the top bit of resultState, and passes itself back into runSuspending so that call
 * can continue.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

public final class SuspendInvokeContinuation extends ContinuationImpl2 {
   public Function0 stateMachine;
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
