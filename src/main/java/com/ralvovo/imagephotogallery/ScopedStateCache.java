/*
 * Lazily creates and then reuses one ScopedState for a Compose Transition. On the first call,
 * getOrCreateState builds a TransitionAnimationState from valueFunction applied to the
 * transition's current state. It stores the new ScopedState in a snapshot MutableState and
 * registers the animation with the transition. On every call it replaces the spec and value
 * functions and updates the state with the transition's current segment.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScopedStateCache {
   public final Transition scope;
   public final TwoWayConverter factory;
   public final MutableState stateHolder;

   public ScopedStateCache(Transition scope, TwoWayConverter factory, String label) {
      this.scope = scope;
      this.factory = factory;
      // Starts null until the first getOrCreateState call. With structural equality, writing an
      // equal value does not count as a change.
      this.stateHolder = SnapshotStateKt.mutableStateOf((Object)null, SnapshotStateKt.structuralEqualityPolicy());
   }

   public final ScopedState getOrCreateState(Function1 specFunction, Function1 valueFunction) {
      MutableState holder = this.stateHolder;
      ScopedState state = (ScopedState)holder.getValue();
      Transition owner = this.scope;
      // Only the first call creates and registers an entry, so the transition never gets a second
      // animation from this cache.
      if (state == null) {
         Object initialValue = valueFunction.invoke(owner.getCurrentState());
         Object targetValue = valueFunction.invoke(owner.getCurrentState());
         TwoWayConverter currentFactory = this.factory;
         // Converting the value gives a vector of the right dimension; reset zeroes it, and it is
         // passed as the entry's initial velocity.
         AnimationVector created = (AnimationVector)currentFactory.getConvertToVector().invoke(targetValue);
         created.reset$animation_core_release();
         Transition.TransitionAnimationState entry = owner.new TransitionAnimationState(initialValue, created, currentFactory, "");
         state = new ScopedState(this, entry, specFunction, valueFunction);
         holder.setValue(state);
         owner.addAnimation$animation_core_release(entry);
      }

      // The functions are replaced even when the state was cached, so update always runs with the
      // newest lambdas.
      state.valueFunction = (Lambda)valueFunction;
      state.specFunction = (Lambda)specFunction;
      state.update(owner.getSegment());
      return state;
   }
}
