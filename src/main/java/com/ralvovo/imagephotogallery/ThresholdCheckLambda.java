/*
 * Suspend predicate that tests whether a LimitHolder is a BoundedState whose limit does not exceed
 * a captured threshold's limit. invoke uses create to build a fresh instance holding the value,
 * then runs invokeSuspend on it, which finishes without suspending.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThresholdCheckLambda extends SuspendLambda implements TwoArgFunction {
   public Object data;
   public final LimitHolder $threshold;

   public ThresholdCheckLambda(LimitHolder threshold, Continuation2 continuation) {
      super(2, continuation);
      this.$threshold = threshold;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      ThresholdCheckLambda lambda = new ThresholdCheckLambda(this.$threshold, continuation);
      // invokeSuspend reads the tested value back from data, so create must store it here.
      lambda.data = value;
      return (Continuation2)lambda;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ThresholdCheckLambda)this.create((LimitHolder)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      GalleryMediaUtils.throwOnFailure(result);
      LimitHolder state = (LimitHolder)this.data;
      boolean notWithin = false;
      boolean within = notWithin;
      // True only for a bounded state whose value does not exceed the threshold
      if (state instanceof BoundedState) {
         within = notWithin;
         // Equal limits count as within: a limit of 5 against a threshold of 5 gives true, and 6
         // gives false.
         if (state.limit <= this.$threshold.limit) {
            within = true;
         }
      }

      // Any other LimitHolder type, or null data, gives false.
      return within;
   }
}
