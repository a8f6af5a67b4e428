/*
 * Performs one step of a fling by turning a velocity into an offset, sending it through the scroll
 * dispatcher, and returning the consumed part along the controller's axis as a float.
 */
package com.ralvovo.imagephotogallery;

public final class FlingDecayAnimation implements CoroutineScope4 {
   public final ScrollController flingState;
   public final ScrollDispatcher decayModel;

   public FlingDecayAnimation(ScrollController flingState, ScrollDispatcher decayModel) {
      this.flingState = flingState;
      this.decayModel = decayModel;
   }

   @Override
   public final float computeStep(float velocity) {
      float magnitude = Math.abs(velocity);
      ScrollController state = this.flingState;
      // A nonzero velocity while scrolling is not possible aborts the fling with
      // CancelledException; a zero velocity still goes through even if scrolling is not possible.
      if (magnitude != 0.0F && !((Boolean) state.canScroll.invoke()).booleanValue()) {
         throw new CancelledException("The fling animation was cancelled", 0);
      } else {
         long offset = state.reverseIfNeeded(state.toOffset(velocity));
         // The dispatched result is reduced to the controller's single axis before it is converted
         // back to a float.
         offset = state.singleAxis(this.decayModel.dispatchScroll(2, offset));
         return state.toFloat(offset);
      }
   }
}
