/*
 * Continuation frame for SuspendingLoader.load: it keeps the owning loader, a saved loader and a
 * state label. On resume it stores the result, sets the top bit of label, and re-enters load
 * passing itself.
 */
package com.ralvovo.imagephotogallery;

public final class ContinuationState2 extends ContinuationImpl2 {
   public Object result;
   public SuspendingLoader savedLoader;
   public int label;
   public final SuspendingLoader owner;

   public ContinuationState2(SuspendingLoader owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = SuspendingLoader.load(this.owner, (Object)null, this);
      return outcome;
   }
}
