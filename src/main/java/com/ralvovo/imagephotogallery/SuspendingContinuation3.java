/*
 * A resumption frame for Sequencer.run: it stores the resumed result, sets the sign bit of label
 * to flag resumption, and calls run again with itself.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendingContinuation3 extends ContinuationImpl2 {
	public long startTime;
	public Object result;
	public int label;
	
	public final Sequencer owner;
	
	public SuspendingContinuation3(Sequencer owner2, ContinuationImpl2 completion) {
		super(completion);
		owner = owner2;
	 }



	@Override
	public final Object invokeSuspend(Object p0) {
	      result = p0;
	      label |= Integer.MIN_VALUE;
	      return owner.run(0L, 0L, this);
	 }

}
