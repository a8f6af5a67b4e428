/*
 * Continuation for CollectingFlow.collect: when resumed, it stores the result, sets the sign bit
 * of label to mark resumption and calls collect again with itself.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendingContinuation6 extends ContinuationImpl2 {
  public CombinedSource handle;
  public Object result;
  public int label;
  public final CollectingFlow owner;

  public SuspendingContinuation6(CollectingFlow owner, ContinuationImpl2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.collect(null, this);
  }
}
